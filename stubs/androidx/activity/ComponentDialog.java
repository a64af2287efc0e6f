// Stand-in for androidx.activity's ComponentDialog: the framework Dialog with its back-press fallback.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain Dialog here: unlike androidx's ComponentDialog, it owns no lifecycle or
 * OnBackPressedDispatcher, so back presses take Dialog's default path.
 */
public class ComponentDialog extends Dialog {

    public ComponentDialog(Context context, int theme) {
        super(context, theme);
    }

    public static void onBackPressedFallback(ComponentDialog dialog) {
        dialog.onBackPressed();
    }
}
