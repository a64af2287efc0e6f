/*
 * Builds and shows the text format dialog: an EditText filled from the feature's style, with every
 * button sent to one FeatureDialogClickListener. setDialogListener must run before show, because
 * show reads the listener's feature, and the listener needs its link back to this builder to reach
 * editText and dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import com.raccoon.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;

public final class AlertDialogBuilder {

    public final AlertDialog.Builder builder;
    public final AlertController.AlertParams params = new AlertController.AlertParams();
    public FeatureDialogClickListener dialogListener;
    public EditText editText;
    public AlertDialog dialog;

    public AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        editText = new EditText(context);
    }

    public void setDialogListener(FeatureDialogClickListener listener) {
        dialogListener = listener;
        listener.builder = this;
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    public AlertDialog show() {
        // Reads text_format from the style, with DEFAULT_FORMAT passed as the first argument.
        editText.setText(dialogListener.feature.getStyle().get(AppUsageStatsTextFormatFeature.DEFAULT_FORMAT, String.class, "text_format"));
        dialog = builder.setTitle(params.mTitle).setMessage(params.mMessage).setView(editText).show();
        // Buttons exist only after show, so the listener is attached here; the loop runs from -3
        // to -1, covering neutral, negative and positive. Replacing each button's own click
        // handling stops the dialog from closing itself, so FeatureDialogClickListener decides
        // when it closes.
        for (int which = AlertDialog.BUTTON_NEUTRAL; which <= AlertDialog.BUTTON_POSITIVE; which++) {
            dialog.getButton(which).setOnClickListener(dialogListener);
        }
        return dialog;
    }
}
