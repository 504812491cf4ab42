/*
 * Observes state events for a target object, with a kind stored alongside; handling of each event
 * in onStateChanged is native.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.metrics.session.EventStore;

public final class ChannelHandler implements LifecycleEventObserver {

    public final int kind;
    public final Object target;

    public ChannelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final native void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(0x123);
    }
}
