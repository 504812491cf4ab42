/*
 * Runnable that captures a BatchStripView and a position for a later run whose body is native;
 * both fields are fixed at construction.
 */
package unnamed;

import com.pelnemex.super16.widget.BatchStripView;
import com.metrics.session.EventStore;

public final class StripRefresher implements Runnable {

    public final int position;
    public final BatchStripView stripView;

    public StripRefresher(BatchStripView stripView, int position) {
        this.position = position;
        this.stripView = stripView;
    }

    @Override
    public final native void run();

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(0x131);
    }
}
