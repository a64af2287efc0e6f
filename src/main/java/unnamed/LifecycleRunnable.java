/*
 * Runs one of several lifecycle, event-stream and feature actions chosen by kind, casting the
 * untyped target to whatever the branch needs. Most branches forward to a single call, and two
 * carry their own logic. Kind 1 routes a failure of the open callback into the task's error
 * handler. Kind 4 holds a reconnect loop that keeps the calling thread until the stream shuts down
 * or the thread is interrupted.
 */
package unnamed;

import androidx.activity.FullyDrawnReporter;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.launchdarkly.eventsource.EventSource;
import com.launchdarkly.eventsource.ReadyState;
import com.raccoon.comm.widget.global.feature.CommVideoFeature;
import com.raccoon.comm.widget.sdk.AppWidgetCenter;
import com.raccoon.widget.battery.BluetoothBatteryWidget;

import java.io.File;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 按 kind 对目标对象执行对应操作的 Runnable
 */
public final class LifecycleRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public LifecycleRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 are listed; every other value pauses and stops the process lifecycle owner.
        switch (kind) {
            default: {
                ProcessLifecycleOwner.dispatchPauseAndStop((ProcessLifecycleOwner) target);
                break;
            }
            case 0: {
                AppWidgetCenter.runPending((AppWidgetCenter) target);
                break;
            }
            case 1: {
                EventHandlerTask task = (EventHandlerTask) target;
                // Any Exception from onOpen goes to task.onError instead of propagating out of
                // run(); an Error is not caught and still propagates.
                try {
                    task.handler.onOpen();
                } catch (Exception e) {
                    task.onError(e);
                }
                break;
            }
            case 2: {
                BluetoothBatteryWidget.onRun((BluetoothBatteryWidget) target);
                break;
            }
            case 3: {
                CommVideoFeature feature = (CommVideoFeature) target;
                // Imported videos go to a "video" folder under the widget's files directory, which
                // is created here if absent before the selector opens and is handed to
                // VideoResultCallback.
                File videoImportPath = new File(feature.getSuperFragment().widget.getWidgetFilesDir(), "video");
                if (!videoImportPath.exists()) {
                    videoImportPath.mkdirs();
                }
                feature.baseVideoSelectorModel().forResult(new VideoResultCallback(videoImportPath));
                break;
            }
            case 4: {
                EventSource eventSource = (EventSource) target;
                // One AtomicLong, starting at 0, is shared by every connect and waitToReconnect
                // call in this loop.
                AtomicLong currentEventIdAtomic = new AtomicLong();
                int i = 0;
                try {
                    // The loop runs on the thread executing this Runnable and stops when that
                    // thread is interrupted, when the state becomes SHUTDOWN, or when a
                    // RejectedExecutionException escapes.
                    while (!Thread.currentThread().isInterrupted() && eventSource.readyState.get() != ReadyState.SHUTDOWN) {
                        // The first pass skips eventSource.waitToReconnect and sets i to 1; later
                        // passes take i from that call.
                        if (i == 0) {
                            i += 1;
                        } else {
                            i = eventSource.waitToReconnect(i, currentEventIdAtomic.get());
                        }
                        eventSource.connect(currentEventIdAtomic);
                    }
                } catch (RejectedExecutionException e) {
                    // A rejected submission ends the loop; the connection is cleared and the
                    // exception is logged, not rethrown.
                    eventSource.connection = null;
                    eventSource.logger.debug("Rejected execution exception ignored: {}", e);
                }
                break;
            }
            case 5: {
                FullyDrawnReporter.reportFullyDrawn((FullyDrawnReporter) target);
                break;
            }
        }
    }
}
