/*
 * Wraps one of several single-object actions in a Runnable, chosen by an integer kind and applied
 * to an untyped target. run() casts the target to the type that the selected branch expects, so
 * the caller must pair each kind with a matching target. A mismatched pair fails with
 * ClassCastException only when run() executes, not when the object is constructed.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.profileinstaller.ProfileInstaller;

import com.raccoon.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.picture.feature.MIUINewImageFeature;
import com.xxxlin.core.widget.FixTextClock;

import java.io.File;

/**
 * 按 kind 对目标对象执行对应操作的 Runnable
 */
public final class ActionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 to 5 have their own branches; every other value, such as 6 or -1, falls to
        // default and writes the profile for a Context target.
        switch (kind) {
            default: {
                ProfileInstaller.writeProfile((Context) target, new DirectExecutor(), ProfileInstaller.EMPTY_DIAGNOSTICS, false);
                break;
            }
            case 0: {
                AppWidgetCenter.handleFile((File) target);
                break;
            }
            case 1: {
                ((CommBluetoothPermissionFeature) target).notifyStyle();
                break;
            }
            case 2: {
                ComponentActivity.onBackPressedFallback((ComponentActivity) target);
                break;
            }
            case 3: {
                ComponentDialog.onBackPressedFallback((ComponentDialog) target);
                break;
            }
            case 4: {
                FixTextClock clock = (FixTextClock) target;
                // The observer may be null, so unregistering is guarded; when it is null this kind
                // does nothing.
                if (clock.contentObserver != null) {
                    clock.getContext().getContentResolver().unregisterContentObserver(clock.contentObserver);
                }
                break;
            }
            case 5: {
                MIUINewImageFeature.onRun((MIUINewImageFeature) target);
                break;
            }
        }
    }
}
