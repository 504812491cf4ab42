/*
 * Holds three string constants, and loading the class reports a trace and then runs a native setup
 * routine.
 */
package unnamed;

import com.metrics.session.ReportHook;

public abstract class SignalConstants {
    public static final String PRIMARY = null;
    public static final String SECONDARY = null;
    public static final String TERTIARY = null;


    private static native void logSignalptqJDMofjt();

    static {
        ReportHook.reportTrace(40);
        logSignalptqJDMofjt();
    }
}
