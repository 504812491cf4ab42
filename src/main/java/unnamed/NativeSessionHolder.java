/*
 * Loading the class calls EventStore.collectTrace and then runs a native static setup;
 * frameIndexes is declared final and null.
 */
package unnamed;

import com.metrics.session.EventStore;

public abstract class NativeSessionHolder {
    public static final int[] frameIndexes = null;

    static {
        EventStore.collectTrace(433);
        captureSession8PIGZWPuHvlT();
    }

    private static native void captureSession8PIGZWPuHvlT();
}
