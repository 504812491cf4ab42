package unnamed;

import kotlin.jvm.functions.Function1;
import com.metrics.session.EventStore;

public final class SampleRecorder implements Function1 {
    public int frameCount;
    public int width;
    public int height;

    static {
        EventStore.collectTrace(84);
    }

    public SampleRecorder(int frameCount, int width, int height) {
        recordSampleWWayUJ50nfJ92(this, frameCount, width, height);
    }

    // Native initializer; receives this instance and the constructor arguments.
    private static native void recordSampleWWayUJ50nfJ92(Object instance, int frameCount, int width, int height);

    @Override
    public final native Object invoke(Object it);
}
