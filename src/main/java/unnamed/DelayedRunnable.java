/*
 * Deferred action chosen by kind; kind 5 needs a ListRefresher target and redraws its adapter,
 * other kinds do nothing.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                ((ListRefresher) target).target.notifyDataSetChanged();
                break;
            }
        }
    }
}
