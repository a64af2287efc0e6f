/*
 * Handles the three text format dialog buttons, which AlertDialogBuilder stops from closing the
 * dialog by themselves.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.raccoon.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;

public final class FeatureDialogClickListener implements View.OnClickListener {

    public final AppUsageStatsTextFormatFeature feature;
    /**
     * Set by AlertDialogBuilder.setDialogListener; onClick needs it for editText and dialog.
     */
    public AlertDialogBuilder builder;

    public FeatureDialogClickListener(AppUsageStatsTextFormatFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = builder.editText;
        // button1 is positive: save the text and close; button3 is neutral: insert %s at the
        // cursor and stay open; any other id, the negative button, resets the text to
        // DEFAULT_FORMAT and stays open.
        switch (view.getId()) {
            case android.R.id.button1:
                feature.notifyStyle("text_format", editText.getText().toString());
                builder.dialog.dismiss();
                return;
            case android.R.id.button3:
                editText.getText().insert(editText.getSelectionStart(), "%s");
                return;
            default:
                editText.setText(AppUsageStatsTextFormatFeature.DEFAULT_FORMAT);
        }
    }
}
