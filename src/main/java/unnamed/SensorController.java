/*
 * Controller for a SensorSource that keeps a sampler, filter, calibrator, smoother, output channel
 * and handle array along with running and paused flags; its setup and a, b and c are native.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class SensorController {
    public SensorSource source;
    public boolean running;
    public boolean paused;
    public Sampler sampler;
    public SensorHandle[] handles;
    public SignalFilter filter;
    public Calibrator calibrator;
    public Smoother smoother;
    public OutputChannel outputSink;
    public kotlin.jvm.functions.Function0 provider;

    /**
     * sineTable and cosTable are static, so every controller shares one copy.
     */
    public static double[] sineTable;
    public static double[] cosTable;

    public SensorController(SensorSource sensorSource) {
        collectMetric3GpfkI2x0R4riv64(this, sensorSource);
    }

    public final native boolean a();

    public final native void b();

    public final native void c();

    private static native void collectMetric3GpfkI2x0R4riv64(Object p0, Object p1);

    private static native void trackSignalz2MSIUEjIp6Qi();

    static {
        EventStore.collectTrace(1072);
        trackSignalz2MSIUEjIp6Qi();
    }
}
