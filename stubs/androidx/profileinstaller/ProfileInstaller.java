// Stand-in for androidx.profileinstaller: writes a marker of the installed build instead of a profile.
package androidx.profileinstaller;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public class ProfileInstaller implements Runnable {

    public static final DiagnosticsCallback EMPTY_DIAGNOSTICS = new Diagnostics();
    final Context context;
    final DiagnosticsCallback callback;
    final boolean force;

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    ProfileInstaller(Context context, DiagnosticsCallback callback, boolean force) {
        this.context = context;
        this.callback = callback;
        this.force = force;
    }

    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback callback, boolean force) {
        executor.execute(new ProfileInstaller(context, callback, force));
    }

    static class Diagnostics implements DiagnosticsCallback {
        @Override
        public void onResultReceived(int code, Object data) {
        }
    }

    @Override
    public void run() {
        try {
            String lastUpdateTime = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            File marker = new File(context.getFilesDir(), "profile_marker");
            if (!force && marker.exists() && new String(Files.readAllBytes(marker.toPath())).equals(lastUpdateTime)) {
                callback.onResultReceived(2, null);
                return;
            }
            Files.write(marker.toPath(), lastUpdateTime.getBytes());
            callback.onResultReceived(1, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
