/*
 * Controller for a SensorSource that keeps a sampler, filter, calibrator, smoother, output channel
 * and handle array along with running and paused flags. a starts following the device's rotation
 * and b stops; c stays native.
 */
package unnamed;

import android.hardware.SensorManager;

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

    /** Starts following the device's rotation; false when the device has no accelerometer. */
    public final boolean a() {
        if (source.accelerometer == null) return false;
        if (!running) source.manager.registerListener(handles[0], source.accelerometer, SensorManager.SENSOR_DELAY_UI);
        running = true;
        paused = false;
        return true;
    }

    /** Stops following the device's rotation. */
    public final void b() {
        if (running) source.manager.unregisterListener(handles[0]);
        running = false;
    }

    public final native void c();

    private static void collectMetric3GpfkI2x0R4riv64(Object p0, Object p1) {
        SensorController controller = (SensorController) p0;
        controller.source = (SensorSource) p1;
        controller.handles = new SensorHandle[] {new SensorHandle(controller)};
    }

    /** The device's four upright rotations, 0, 90, 180 and 270 degrees, as sines and cosines. */
    private static void trackSignalz2MSIUEjIp6Qi() {
        sineTable = new double[] {0, 1, 0, -1};
        cosTable = new double[] {1, 0, -1, 0};
    }

    static {
        EventStore.collectTrace(1072);
        trackSignalz2MSIUEjIp6Qi();
    }
}
