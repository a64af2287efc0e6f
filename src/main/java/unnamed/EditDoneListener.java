package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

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

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String text = dialog.getEditText().getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        switch (kind) {
            case 3:
                feature.notifyStyle("seniverse_key", text);
                break;
        }
    }
}
