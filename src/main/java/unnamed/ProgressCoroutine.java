/*
 * Two-argument suspendable block bound to the camera activity and a fixed startIndex. progress is
 * a mutable float slot that persists between resumptions. create, invoke and invokeSuspend run
 * natively, and loading the class reports a trace to EventStore.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16CameraActivity;
import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public float progress;
    public final Super16CameraActivity cameraActivity;
    public final int startIndex;

    static {
        EventStore.reportTrace(233);
    }

    public ProgressCoroutine(Super16CameraActivity super16CameraActivity, Continuation continuation, int startIndex) {
        // The 2 passed up matches the two-argument invoke that Function2 requires.
        super(2, continuation);
        this.startIndex = startIndex;
        this.cameraActivity = super16CameraActivity;
    }

    @Override
    public final native Continuation create(Object value, Continuation continuation);

    @Override
    public final native Object invoke(Object value, Object continuation);

    @Override
    public final native Object invokeSuspend(Object input);
}
