/*
 * Runnable bound to a Super16EditorActivity and a start and end index, with native run().
 */
package unnamed;

import com.pelnemex.super16.ui.Super16EditorActivity;
import com.metrics.session.EventStore;

public final class EditorActivityRunnable implements Runnable {
    public final Super16EditorActivity activity;
    public final int endIndex;
    public final int startIndex;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(693);
    }

    /**
     * The activity and the indices are captured at construction; run() has no other input.
     */
    public EditorActivityRunnable(Super16EditorActivity activity, int startIndex, int endIndex) {
        this.activity = activity;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final native void run();
}
