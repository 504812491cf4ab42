/*
 * ImportCardContainer: holds an ImportCardView on the camera screen (Super16CameraActivity.N1). It
 * takes the width that it is given and lays the card out across it; a touch that goes down outside
 * the card goes through to what lies under the container. a (show or hide) is still native: nothing
 * calls it.
 */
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

    /** The constructor's body: the listener, the card's bounds and the card itself. */
    private static void observeEventDOjlzVu7g0(Object p0, Object p1) {
        ImportCardContainer container = (ImportCardContainer) p0;
        container.listener = (ControlListener) p1;
        container.bounds = new Rect();
        container.addView(container.card);
    }

    /** A gesture that starts on the card goes to it; one that starts beside it is not taken. */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent p0) {
        if (p0.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchIntercepted = bounds.contains((int) p0.getX(), (int) p0.getY());
        }
        return touchIntercepted && superDispatchTouchEvent(p0);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public final void onLayout(boolean p0, int p1, int p2, int p3, int p4) {
        int margin = card.f(8f);
        bounds.set(margin, margin, margin + card.getMeasuredWidth(), margin + card.getMeasuredHeight());
        card.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final void onMeasure(int p0, int p1) {
        int margin = card.f(8f);
        int width = MeasureSpec.getMode(p0) == MeasureSpec.UNSPECIFIED ? card.f(376f) : MeasureSpec.getSize(p0);
        card.measure(MeasureSpec.makeMeasureSpec(width - 2 * margin, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(width, resolveSize(card.getMeasuredHeight() + 2 * margin, p1));
    }

    public final native void a(boolean p0);

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    // Gives dispatchTouchEvent access to the ViewGroup implementation.
    private boolean superDispatchTouchEvent(Object event) {
        return super.dispatchTouchEvent((MotionEvent) event);
    }

    public ImportCardContainer(ImportCardView importCard, ControlListener controlListener) {
        super(importCard.getContext());
        StringDecoder.decode(-83422780573802L, Strings.table);
        card = importCard;
        observeEventDOjlzVu7g0(this, controlListener);
    }
}
