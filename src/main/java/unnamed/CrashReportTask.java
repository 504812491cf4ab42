/*
 * Deferred crash-report work that holds a callback and a Throwable; the constructor that ran fixes
 * mode at 0 or 1 for the native invoke.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class CrashReportTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public CrashCallback callback;
    public Throwable error;

    public CrashReportTask(CrashCallback callback, Throwable error) {
        // Argument order picks the mode: callback first gives 0 and error first gives 1, and each
        // constructor hands its fields to a different native routine.
        this.mode = 0;
        trackSessionWQJcdmYSwbwXY4KZ(this, callback, error);
    }

    public CrashReportTask(Throwable error, CrashCallback callback) {
        this.mode = 1;
        captureEvent6JFUdb2pzXayM9b(this, error, callback);
    }

    @Override
    public final native Object invoke();

    static {
        EventStore.collectTrace(1036);
    }

    private static native void trackSessionWQJcdmYSwbwXY4KZ(Object p0, Object p1, Object p2);

    private static native void captureEvent6JFUdb2pzXayM9b(Object p0, Object p1, Object p2);
}
