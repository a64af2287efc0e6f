// Stand-in for androidx.activity's ComponentDialog: the framework Dialog with its back-press fallback.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {

    public boolean cancelable = true;

    public ComponentDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    // The back-press fallback: a cancelable dialog is cancelled.
    public static void Ͱ(ComponentDialog dialog) {
        if (dialog.cancelable) {
            dialog.cancel();
        }
    }
}
