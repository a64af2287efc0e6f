/*
 * Copies a picked video into dir as a new file named IdGenerator.newId() plus ".mp4", reading the
 * result intent's URI through the application's content resolver. A null intent returns at once,
 * the result code is never checked, and any IOException is printed and swallowed.
 */
package unnamed;

import android.content.Intent;

import com.xxxlin.core.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public final class VideoResultCallback implements ResultCallback {

    public final File dir;

    public VideoResultCallback(File dir) {
        this.dir = dir;
    }

    @Override
    public void onResult(Integer resultCode, Intent data) {
        if (data == null) {
            return;
        }
        try (InputStream in = BaseApplication.app.getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, new File(dir, IdGenerator.newId() + ".mp4").toPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
