// Stand-in for androidx.lifecycle's MutableLiveData: a plain value holder.
package androidx.lifecycle;

public class MutableLiveData<T> {

    private T value;

    public T getValue() {
        return value;
    }

    /**
     * No observers notified, no main-thread check.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
