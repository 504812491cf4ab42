/*
 * A supplier whose constructor passes itself and all its arguments to a native routine instead of
 * assigning the fields in Java; invoke is native as well.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16EditorActivity;
import com.metrics.session.EventStore;

public final class EditorSupplier implements kotlin.jvm.functions.Function0 {

    public hn1 source;
    public fn1 descriptor;
    public long timestamp;
    public Super16EditorActivity editorActivity;

    static {
        EventStore.reportTrace(13);
    }

    public EditorSupplier(final hn1 source, final fn1 descriptor, final long timestamp, final Super16EditorActivity editorActivity) {
        super();
        captureMetricB3tb5yaPPOa(this, source, descriptor, timestamp, editorActivity);
    }

    private static native void captureMetricB3tb5yaPPOa(final Object p0, final Object p1, final Object p2, final long p3, final Object p4);

    @Override
    public final native Object invoke();
}
