/*
 * A Supplier whose state is set up by a native static helper during construction and whose invoke
 * is also native. The public fields are left for the native code to fill, and the static
 * initializer makes one collectTraceTLe9Ogy0n9O81 call when the class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.pelnemex.super16.widget.RenderQueueCardView;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.util.ArrayList;
import java.util.HashSet;

public final class SignalObserver implements Function0 {
    public String label;
    public ArrayList projectId;
    public RenderQueueCardView codec;
    public HashSet hasOutputFormat;
    public float scaleFactor;
    public boolean status;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(981);
    }

    public SignalObserver(
            ArrayList projects,
            RenderQueueCardView amplitudes,
            boolean isVideoFixerEnabled,
            HashSet labels,
            float f,
            String str
    ) {
        // The boolean reaches native code as an int: 1 for true, 0 for false. The other arguments
        // are passed in constructor order.
        observeSignalYmZGASEfUwJkB(this, projects, amplitudes, isVideoFixerEnabled ? 1 : 0, labels, f, str);
    }

    private static native void observeSignalYmZGASEfUwJkB(Object target, Object projects, Object amplitudes, int enabled,
            Object labels, float f, Object str);

    @Override
    public final native Object invoke();
}
