/*
 * Function object capturing an index and a FrameMode for its native invoke; loading the class
 * calls EventStore.collectTrace.
 */
package unnamed;

import com.pelnemex.super16.FrameMode;
import com.metrics.session.EventStore;

public final class FrameModeMapper implements kotlin.jvm.functions.Function1 {
    public final FrameMode frameMode;
    public final int index;

    static {
        EventStore.collectTrace(456);
    }

    public FrameModeMapper(int index, FrameMode frameMode) {
        this.index = index;
        this.frameMode = frameMode;
    }

    @Override
    public native Object invoke(Object obj);
}
