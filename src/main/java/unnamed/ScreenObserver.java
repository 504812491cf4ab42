/*
 * Lifecycle callback tied to an AppSession; its setup and both callbacks run in native methods,
 * and loading the class calls EventStore.collectTrace with 1029.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class ScreenObserver implements LifecycleCallbacks {
    public AppSession session;
    public EventSink eventSink;

    static {
        EventStore.collectTrace(1029);
    }

    public ScreenObserver(AppSession session) {
        trackEventz4FgjKtQdLD58Uq(this, session);
    }

    private static native void trackEventz4FgjKtQdLD58Uq(Object p0, Object p1);

    @Override
    public final native void M(LifecycleHost p0);

    @Override
    public final native void onDestroy(LifecycleHost p0);
}
