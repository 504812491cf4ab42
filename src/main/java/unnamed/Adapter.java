/*
 * A Kotlin Function3 whose invoke() is native. The kind field selects its behavior. The event-based
 * constructor fixes kind to 2 and passes the event to native setup, leaving target unset.
 */
package unnamed;

import com.metrics.session.EventStore;

import kotlin.jvm.functions.Function3;

public final class Adapter implements Function3 {

    static { EventStore.reportTrace(120); }

    public final int kind;
    public Object target;
    public Adapter(EventSource event, EventSink sink) {
        kind = 2;
        trackEvente4ymY7JOHVVrfvDw(this, event);
    }

    /**
     * The general constructor stores both values directly, so the caller chooses the kind.
     */
    public Adapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private static native void trackEvente4ymY7JOHVVrfvDw(Object adapter, Object event);

    @Override
    public final native Object invoke(Object first, Object second, Object third);
}
