/*
 * Single-argument function whose state and behaviour are handled in native code. The constructor
 * passes itself and all five arguments to a native routine and does not assign any fields in Java,
 * and a trace is reported when the class loads.
 */
package unnamed;

import com.metrics.session.ReportHook;
import kotlin.jvm.functions.Function1;

public final class ProxyHandler implements Function1 {
    public long timestamp;
    public double ratio;
    public Target target;
    public ProgressTracker tracker;
    public int priority;

    public ProxyHandler(Target target, long timestamp, double speed, ProgressTracker tracker, int priority) {
        super();
        logActivityEMXbv8iUtBZk(this, target, timestamp, speed, tracker, priority);
    }

    private static native void logActivityEMXbv8iUtBZk(Object handler, Object target, long timestamp, double speed, Object tracker, int priority);

    static {
        ReportHook.reportTrace(38);
    }

    @Override
    public final native Object invoke(Object param0);

}
