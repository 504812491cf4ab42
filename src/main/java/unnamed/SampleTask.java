/*
 * A Runnable whose constructor hands its source, file, dimensions and debug flag (as 1 or 0) to a
 * native initializer. The work itself is done by the native run().
 */
package unnamed;

import com.metrics.session.EventStore;

import java.io.File;

public final class SampleTask implements Runnable {

    static { EventStore.collectTrace(106); }

    public SampleSource source;
    public File file;
    public int width;
    public int height;
    public boolean debug;

    public SampleTask(SampleSource source, File file, int width, int height, boolean debug) {
        observeSamplevQRYoSSovu(this, source, file, width, height, debug ? 1 : 0);
    }

    private static native void observeSamplevQRYoSSovu(Object task, Object source, Object file, int width,
            int height, int debug);

    @Override
    public final native void run();
}
