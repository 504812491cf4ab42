/*
 * Observes state events for a target object, with a kind stored alongside; handling of each event
 * in g is native.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class ChannelHandler implements StateObserver {

    public final int kind;
    public final Object target;

    public ChannelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final native void g(StateOwner owner, StateEvent event);

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(0x123);
    }
}
