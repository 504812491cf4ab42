/*
 * A Supplier holding a Super16EditorActivity and an int kind; invoke is native, so its result
 * comes entirely from the native implementation.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16EditorActivity;
import com.metrics.session.EventStore;
import kotlin.jvm.functions.Function0;

public final class NativeInvoker implements Function0 {

    public final int kind;

    public final Super16EditorActivity activity;

    static {
        EventStore.collectTrace(430);
    }

    public NativeInvoker(Super16EditorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
