// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the app's state from its activity counters.
package androidx.lifecycle;

public class ProcessLifecycleOwner {

    public int resumedCounter;
    public int startedCounter;
    public String state = "RESUMED";

    public static void dispatchPauseAndStop(ProcessLifecycleOwner owner) {
        if (owner.resumedCounter == 0) {
            owner.state = "STARTED";
            if (owner.startedCounter == 0) {
                owner.state = "CREATED";
            }
        }
    }
}
