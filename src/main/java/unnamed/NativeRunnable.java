/*
 * Runnable whose constructor passes itself and a long handle to a private native routine and whose
 * run is native. Loading the class reports a trace to EventStore.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class NativeRunnable implements Runnable {
    public long nativeHandle;

    static {
        EventStore.reportTrace(250);
    }

    public NativeRunnable(long handle) {
        collectMetricXzy6KBW9C3mX(this, handle);
    }

    private static native void collectMetricXzy6KBW9C3mX(Object target, long handle);

    @Override
    public final native void run();
}
