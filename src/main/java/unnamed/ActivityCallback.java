package unnamed;

import com.pelnemex.super16.ui.Super16CameraActivity;
import com.metrics.session.EventStore;

import java.util.List;

public final class ActivityCallback implements kotlin.jvm.functions.Function0 {

    public Super16CameraActivity activity;
    public boolean enabled;
    public List items;

    static {
        EventStore.collectTrace(30);
    }

    public ActivityCallback(Super16CameraActivity activity, boolean enabled, List items) {
        reportEventn1YZ3sWrnLYU(this, activity, enabled ? 1 : 0, items);
    }

    // Native initializer; receives this instance and the constructor arguments.
    private static native void reportEventn1YZ3sWrnLYU(Object instance, Object activity, int enabled, Object items);

    @Override
    public final native Object invoke();
}
