/*
 * Suspension frame that keeps the camera activity fixed and holds working values across
 * resumptions of the native invokeSuspend in mutable fields: an array of android.util.Size, an
 * index, a FrameMode and a CameraSession. Loading the class reports a trace to EventStore.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.util.Size;

import com.pelnemex.super16.FrameMode;
import com.pelnemex.super16.ui.Super16CameraActivity;
import com.metrics.session.EventStore;

public final class FrameSizeCoroutine extends ContinuationImpl {
    public Size[] sizes;
    public final Super16CameraActivity cameraActivity;
    public Object result;
    public int index;
    public FrameMode frameMode;
    public CameraSession session;

    static {
        EventStore.reportTrace(210);
    }

    public FrameSizeCoroutine(Super16CameraActivity super16CameraActivity, Continuation baseContinuation) {
        super(baseContinuation);
        this.cameraActivity = super16CameraActivity;
    }

    @Override
    public final native Object invokeSuspend(Object input);
}
