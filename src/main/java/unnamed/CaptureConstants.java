/*
 * Holds two constants of this media utility type, and loading the class reports a trace and then
 * runs a native setup routine.
 */
package unnamed;

import com.metrics.session.ReportHook;

public final class CaptureConstants extends MediaUtils {
    public static final CaptureConstants PRIMARY = null;
    public static final CaptureConstants FALLBACK = null;

    private static native void captureActivityHOdJ1lUKoMP();

    static {
        ReportHook.reportTrace(50);
        captureActivityHOdJ1lUKoMP();
    }
}
