/*
 * Holder whose class initialization reports a trace and then runs a native setup routine.
 */
package unnamed;

import com.metrics.session.ReportHook;

public final class TraceReporter {
    public static final TraceReporter INSTANCE = null;

    private static native void reportTraceSKdD23MWQI2Y5yr();

    static {
        ReportHook.reportTrace(32);
        reportTraceSKdD23MWQI2Y5yr();
    }
}
