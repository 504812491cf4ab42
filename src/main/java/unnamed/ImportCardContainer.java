package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pelnemex.super16.ui.ImportCardView;
import com.metrics.session.EventStore;

public final class ImportCardContainer extends ViewGroup {
    public final ImportCardView card;
    public boolean touchIntercepted;
    public Rect bounds;
    public ControlListener listener;

    static {
        EventStore.collectTrace(314);
    }

    private static native void observeEventDOjlzVu7g0(Object p0, Object p1);

    @Override
    public final native boolean dispatchTouchEvent(MotionEvent p0);

    @Override
    public final native boolean hasOverlappingRendering();

    @Override
    public final native void onLayout(boolean p0, int p1, int p2, int p3, int p4);

    @Override
    public final native void onMeasure(int p0, int p1);

    public final native void a(boolean p0);

    @Override
    public final native boolean shouldDelayChildPressedState();

    // Gives the native dispatchTouchEvent access to the ViewGroup implementation.
    private boolean superDispatchTouchEvent(Object event) {
        return super.dispatchTouchEvent((MotionEvent) event);
    }

    public ImportCardContainer(ImportCardView importCard, ControlListener controlListener) {
        super(importCard.getContext());
        Checks.check(-83422780573802L, CheckState.current);
        card = importCard;
        observeEventDOjlzVu7g0(this, controlListener);
    }
}
