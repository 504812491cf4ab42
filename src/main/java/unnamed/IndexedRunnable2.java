/*
 * Runnable that stores a FrameRenderer and an index for its native run; loading the class calls
 * EventStore.collectTrace(288).
 */
package unnamed;

import com.metrics.session.EventStore;

public final class IndexedRunnable2 implements Runnable {
    public final int index;
    public final FrameRenderer target;

    static {
        EventStore.collectTrace(288);
    }

    public IndexedRunnable2(FrameRenderer target, int index) {
        this.index = index;
        this.target = target;
    }
    @Override
    public final native void run();
}
