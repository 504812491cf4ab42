/*
 * Runnable that carries an item list, an AnimatedItemAnimator callback and an index into a native
 * run body; loading the class passes a fixed code to EventStore.collectTrace.
 */
package unnamed;

import com.metrics.session.EventStore;

import java.util.ArrayList;

public final class BatchTask implements Runnable {
    public final int index;
    public final ArrayList items;
    public final AnimatedItemAnimator callback;

    static {
        EventStore.collectTrace(1246);
    }

    public BatchTask(ArrayList items, AnimatedItemAnimator callback, int index) {
        this.index = index;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
