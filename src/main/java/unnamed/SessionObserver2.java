/*
 * One-argument function carrying a start and an end index; construction and invoke() are native.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.metrics.session.EventStore;

public final class SessionObserver2 implements Function1 {
    public int rangeStart;
    public int rangeEnd;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(673);
    }

    public SessionObserver2(int rangeStart, int rangeEnd) {
        // The fields are not assigned here; the native call receives the two ints together with
        // this object.
        observeSessionbJbE2IU34KAEtaD(this, rangeStart, rangeEnd);
    }

    private static native void observeSessionbJbE2IU34KAEtaD(Object p0, int p1, int p2);

    @Override
    public final native Object invoke(Object obj);
}
