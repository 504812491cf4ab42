/*
 * Pointer state with public x and y offsets and a scale; the constructor passes the new object to
 * a native routine.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class PointerState extends PointerBase {
    public float offsetX;
    public float offsetY;
    public float scale;

    public PointerState() {
        recordActivityfiMUR6p2Jtec(this);
    }

    private static native void recordActivityfiMUR6p2Jtec(Object obj);

    static {
        EventStore.collectTrace(1244);
    }
}
