/*
 * Captures a suspendable two-argument step: six strings, the camera activity and a controller are
 * stored in final fields at construction, and result stays open for the resumed code. create,
 * invoke and invokeSuspend are implemented natively. Loading the class reports a trace to
 * EventStore before any instance exists.
 */
package unnamed;

import com.pelnemex.super16.ui.Super16CameraActivity;
import com.metrics.session.EventStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CameraSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Camera2Controller controller;
    public final Super16CameraActivity cameraActivity;
    public Object result;
    public final String sessionId;
    public final String path;
    public final String label;
    public final String mode;
    public final String token;
    public final String tag;

    static {
        EventStore.reportTrace(193);
    }

    public CameraSetupCoroutine(String sessionId, String path, String label, String mode, String token, String tag, Super16CameraActivity super16CameraActivity, Camera2Controller cameraController, Continuation continuation) {
        // The 2 passed up matches the two-argument invoke that this class implements through
        // Function2.
        super(2, continuation);
        this.sessionId = sessionId;
        this.path = path;
        this.label = label;
        this.mode = mode;
        this.token = token;
        this.tag = tag;
        this.cameraActivity = super16CameraActivity;
        this.controller = cameraController;
    }

    @Override
    public final native Continuation create(Object value, Continuation continuation);

    @Override
    public final native Object invoke(Object value, Object continuation);

    @Override
    public final native Object invokeSuspend(Object input);
}
