// Stand-in for androidx.activity's FullyDrawnReporter: reports once.
package androidx.activity;

public class FullyDrawnReporter {

    public final Runnable report;
    public boolean reported;

    public FullyDrawnReporter(Runnable report) {
        this.report = report;
    }

    /**
     * Runs the report at once, on the caller's thread, on the first call; androidx instead waits
     * for all added reporters and runs it through its executor.
     */
    public static void reportFullyDrawn(FullyDrawnReporter reporter) {
        if (!reporter.reported) {
            reporter.reported = true;
            reporter.report.run();
        }
    }
}
