// Stand-in for androidx.profileinstaller: marks the installed build as written instead of compiling a profile.
package androidx.profileinstaller;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public class ProfileInstaller implements Runnable {

    public static final int RESULT_INSTALL_SUCCESS = 1;
    public static final int RESULT_ALREADY_INSTALLED = 2;
    public static final DiagnosticsCallback EMPTY_DIAGNOSTICS = new EmptyDiagnostics();

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    static class EmptyDiagnostics implements DiagnosticsCallback {
        @Override
        public void onResultReceived(int code, Object data) {
        }
    }

    final Context context;
    final DiagnosticsCallback callback;
    final boolean force;

    ProfileInstaller(Context context, DiagnosticsCallback callback, boolean force) {
        this.context = context;
        this.callback = callback;
        this.force = force;
    }

    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback callback, boolean force) {
        executor.execute(new ProfileInstaller(context, callback, force));
    }

    @Override
    public void run() {
        try {
            byte[] lastUpdateTime = String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).lastUpdateTime).getBytes();
            File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            if (!force && marker.exists() && new String(Files.readAllBytes(marker.toPath())).equals(new String(lastUpdateTime))) {
                callback.onResultReceived(RESULT_ALREADY_INSTALLED, null);
                return;
            }
            Files.write(marker.toPath(), lastUpdateTime);
            callback.onResultReceived(RESULT_INSTALL_SUCCESS, null);
        } catch (IOException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
