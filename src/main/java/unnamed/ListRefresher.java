/*
 * Holds an adapter for DelayedRunnable kind 5; submit replaces the adapter's list and then runs
 * the callback on the same thread.
 */
package unnamed;

import java.util.ArrayList;

public final class ListRefresher {

    public final BaseRecyclerAdapter target;

    public ListRefresher(BaseRecyclerAdapter target) {
        this.target = target;
    }

    public static void submit(BaseRecyclerAdapter adapter, ArrayList list, Runnable callback) {
        adapter.initList(list);
        callback.run();
    }
}
