/*
 * Value object for one channel's index, weight and enabled and visible flags, with equality,
 * hashing and text form all native.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class ChannelState {

    public boolean enabled;
    public int index;
    public boolean visible;
    public float weight;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(0x124);
    }

    public ChannelState(int index, float weight, boolean enabled, boolean visible) {
        // Booleans cross to the native call as 1 or 0, and no field is set by Java code here.
        recordSessionyuK55tflY1W(this, index, weight, enabled ? 1 : 0, visible ? 1 : 0);
    }

    @Override
    public final native int hashCode();
    @Override
    public final native boolean equals(Object other);
    @Override
    public final native String toString();

    private static native void recordSessionyuK55tflY1W(Object state, int index, float weight, int enabled, int visible);
}
