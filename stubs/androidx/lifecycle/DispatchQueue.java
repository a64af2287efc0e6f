// Stand-in for androidx.lifecycle's DispatchQueue: runs queued work unless paused.
package androidx.lifecycle;

import java.util.ArrayDeque;

public class DispatchQueue {

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean paused;

    public static void dispatchAndEnqueue(DispatchQueue dispatchQueue, Runnable runnable) {
        dispatchQueue.queue.add(runnable);
        // Runs synchronously here, unlike androidx's main-thread dispatch.
        while (!dispatchQueue.paused && !dispatchQueue.queue.isEmpty()) {
            dispatchQueue.queue.poll().run();
        }
    }
}
