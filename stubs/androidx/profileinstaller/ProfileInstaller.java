// Stand-in for androidx.profileinstaller: writes a marker of the installed build instead of a profile.
package androidx.profileinstaller;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public class ProfileInstaller {

    public static final DiagnosticsCallback EMPTY_DIAGNOSTICS = new DiagnosticsCallback() {
        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    public static void writeProfile(final Context context, Executor executor, final DiagnosticsCallback callback, final boolean force) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String lastUpdateTime = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
                    File marker = new File(context.getFilesDir(), "profile_marker");
                    if (!force && marker.exists() && new String(Files.readAllBytes(marker.toPath())).equals(lastUpdateTime)) {
                        callback.onResultReceived(2, null);
                        return;
                    }
                    // Writes only a marker of lastUpdateTime, not a compiled profile as the
                    // library does.
                    Files.write(marker.toPath(), lastUpdateTime.getBytes());
                    callback.onResultReceived(1, null);
                } catch (Exception e) {
                    // Errors throw here; the library reports them through the callback.
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
