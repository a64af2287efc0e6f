/*
 * Runnable base that carries one value, fixed at construction, for its run method to use.
 */
package unnamed;

public abstract class DelayedTask<T> implements Runnable {

    public final T value;

    public DelayedTask(T value) {
        this.value = value;
    }
}
