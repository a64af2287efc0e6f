// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the app's state from its activity counters.
package androidx.lifecycle;

public class ProcessLifecycleOwner {

    public int resumedCounter;
    public int startedCounter;
    public String state = "RESUMED";

    // The delayed check: paused when no activity is resumed, then stopped when none is started.
    public static void Ͱ(ProcessLifecycleOwner owner) {
        if (owner.resumedCounter == 0) {
            owner.state = "STARTED";
            if (owner.startedCounter == 0) {
                owner.state = "CREATED";
            }
        }
    }
}
