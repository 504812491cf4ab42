/*
 * Callable reference that binds a FrameRecorder to a fixed index. invoke runs natively, and
 * loading the class reports a trace to EventStore.
 */
package unnamed;

import com.metrics.session.EventStore;

public final class IndexedInvoker2 implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final FrameRecorder recorder;

    static {
        EventStore.reportTrace(228);
    }

    public IndexedInvoker2(FrameRecorder recorder, int index) {
        this.index = index;
        this.recorder = recorder;
    }

    @Override
    public final native Object invoke(Object value);
}
