/*
 * Shared Handler on the main looper, so work posted to it runs on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
