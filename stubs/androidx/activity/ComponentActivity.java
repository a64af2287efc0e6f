// Stand-in for androidx.activity's ComponentActivity: the framework Activity with its back-press fallback.
package androidx.activity;

import android.app.Activity;

/**
 * Extends Activity directly, without the lifecycle, saved-state or OnBackPressedDispatcher support
 * that androidx's ComponentActivity adds.
 */
public class ComponentActivity extends Activity {

    public static void onBackPressedFallback(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
