// Stand-in for androidx.activity's ComponentActivity: the framework Activity with its back-press fallback.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {

    // The back-press fallback: the framework's onBackPressed, which finishes the activity.
    public static void Ͳ(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
