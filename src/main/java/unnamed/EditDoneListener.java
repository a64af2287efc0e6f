/*
 * Shows an edit dialog filled from one style key and, when its done button is pressed, writes the
 * text back under a key chosen by kind. showEditDialog creates the dialog and this listener
 * together, so onClick reads the field of that same dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.dialog.CommAlertDialog;

public final class EditDoneListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final StyleFeature feature;
    public final CommAlertDialog dialog;

    public EditDoneListener(int kind, StyleFeature feature, CommAlertDialog dialog) {
        this.kind = kind;
        this.feature = feature;
        this.dialog = dialog;
    }

    // Edits the style text under key; done saves it by kind.
    public static void showEditDialog(int kind, StyleFeature feature, String key) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.showEditText(true);
        dialog.getEditText().setText(feature.getStyle().get("", String.class, key));
        dialog.setSecondlyBtn(R.string.done, new EditDoneListener(kind, feature, dialog));
        dialog.show();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String text = dialog.getEditText().getText().toString();
        // Empty input leaves the stored value as it was.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Kind 3 and kind 4 each write one fixed key; SeniverseFeature uses kind 3, and any other
        // kind saves nothing.
        switch (kind) {
            case 3:
                feature.notifyStyle("seniverse_key", text);
                break;
            case 4:
                feature.notifyStyle("chat_nick", text);
                break;
        }
    }
}
