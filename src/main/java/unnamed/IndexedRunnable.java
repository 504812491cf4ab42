/*
 * Runnable that carries an index and a FramePickerController into its native run method; loading
 * the class calls EventStore.collectTrace.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class IndexedRunnable implements Runnable {
    public final FramePickerController holder;
    public final int index;

    static {
        EventStore.collectTrace(426);
    }

    public IndexedRunnable(int index, FramePickerController holder) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public native void run();
}
