/*
 * Works like the single-target runnables but carries two untyped arguments whose types depend on
 * kind, and run() casts both for the selected branch.
 */
package unnamed;

import androidx.lifecycle.DispatchQueue;

import com.raccoon.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;

/**
 * 按 kind 以两个参数执行对应操作的 Runnable
 */
public final class ForwardRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    public ForwardRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own branches; any other kind takes default.
        switch (kind) {
            default: {
                ListRefresher refresher = (ListRefresher) first;
                ArrayList items = (ArrayList) second;
                // The list is submitted together with a DesignPreviewRunnable of kind 6, whose
                // run() posts a DelayedRunnable for the same refresher after 300 ms.
                ListRefresher.submit(refresher.target, items, new DesignPreviewRunnable(6, refresher));
                break;
            }
            case 0: {
                AppWidgetCenter.updateByClass((AppWidgetCenter) first, (Class<?>) second);
                break;
            }
            case 1: {
                DispatchQueue.dispatchAndEnqueue((DispatchQueue) first, (Runnable) second);
            }
        }
    }
}
