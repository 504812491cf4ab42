/*
 * Stand-in for an outside fast-scroller library that no registry serves, with only what
 * FastScrollScrollView uses. FastScroller: a draggable thumb at the right edge of a scrolling view (FastScrollScrollView),
 * which draws it. show() puts the thumb at the place that matches the scroll offset and fades it
 * out after a delay, keyed through fadeState as View's own scroll bars are (0 hidden, 1 shown,
 * 2 fading); handleTouch lets the thumb be dragged to scroll the view.
 */
package fastscroller;

import android.graphics.Interpolator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class FastScroller {
    // The view that scrolls, and tells its scroll extent, offset and range.
    public interface FastScrollable {
        View getFastScrollableView();

        int getVerticalScrollExtent();

        int getVerticalScrollOffset();

        int getVerticalScrollRange();

        void superOnTouchEvent(MotionEvent event);
    }

    // The thumb's size (8 by 48 dp) and drawable (none unless set).
    public static class Builder {
        public Drawable thumbDrawable;
        public int thumbWidth;
        public int thumbHeight;

        public Builder(FastScrollable scrollable) {
            float density = scrollable.getFastScrollableView().getResources().getDisplayMetrics().density;
            thumbWidth = Math.round(8 * density);
            thumbHeight = Math.round(48 * density);
        }
    }

    // The fade of the thumb: its state, and the alpha (0..255) that interpolator gives over time.
    public static class FadeState {
        public int state;
        public float[] alphas;
        public final Interpolator interpolator = new Interpolator(1, 2);
    }

    private static final int FADE_DURATION = 250;
    private static final int HIDE_DELAY = 1500;

    public final View view;
    public final Drawable thumbDrawable;
    // Where the thumb is, in the view's own coordinates (the scroll offset not added).
    public final Rect thumbBounds = new Rect();
    public final FadeState fadeState = new FadeState();
    public boolean isDragging;
    private final FastScrollable scrollable;
    private final int thumbWidth;
    private final int thumbHeight;
    // The distance from the thumb's top to the finger that drags it.
    private float dragOffset;
    private final Runnable fade = this::startFade;

    public FastScroller(FastScrollable scrollable, int thumbWidth, int thumbHeight, Drawable thumbDrawable) {
        this.scrollable = scrollable;
        this.view = scrollable.getFastScrollableView();
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.thumbDrawable = thumbDrawable;
    }

    // Shows the thumb as the view comes into sight.
    public void start() {
        show(HIDE_DELAY);
    }

    // Shows the thumb where the scroll offset puts it, and fades it out after delay ms.
    public void show(int delay) {
        updateThumbBounds();
        fadeState.state = 1;
        view.removeCallbacks(fade);
        if (!isDragging) {
            view.postDelayed(fade, delay);
        }
        view.invalidate();
    }

    public void setThumbAlpha(float alpha) {
        thumbDrawable.setAlpha(Math.round(alpha * 255));
    }

    // True while the content is longer than the view and the thumb shows above minAlpha.
    public boolean isThumbVisible(int minAlpha) {
        return fadeState.state != 0 && scrollRange() > 0 && thumbDrawable.getAlpha() > minAlpha;
    }

    // Takes a touch that starts on the shown thumb and the moves that follow it.
    public boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb's touch area is at least 48 dp wide.
                float reach = Math.max(thumbWidth, 48 * view.getResources().getDisplayMetrics().density);
                if (!isThumbVisible(0) || event.getX() < view.getWidth() - reach
                        || event.getY() < thumbBounds.top || event.getY() > thumbBounds.bottom) {
                    return false;
                }
                isDragging = true;
                dragOffset = event.getY() - thumbBounds.top;
                ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                show(HIDE_DELAY);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    return false;
                }
                int travel = view.getHeight() - thumbHeight;
                float top = Math.max(0, Math.min(travel, event.getY() - dragOffset));
                int offset = travel > 0 ? Math.round(top / travel * scrollRange()) : 0;
                view.scrollTo(view.getScrollX(), offset);
                show(HIDE_DELAY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isDragging) {
                    return false;
                }
                isDragging = false;
                show(HIDE_DELAY);
                return true;
            default:
                return isDragging;
        }
    }

    // How far the content scrolls.
    private int scrollRange() {
        return scrollable.getVerticalScrollRange() - scrollable.getVerticalScrollExtent();
    }

    private void updateThumbBounds() {
        int range = scrollRange();
        int travel = view.getHeight() - thumbHeight;
        int top = range > 0 ? Math.round((float) scrollable.getVerticalScrollOffset() / range * travel) : 0;
        int left = view.getWidth() - thumbWidth;
        thumbBounds.set(left, top, left + thumbWidth, top + thumbHeight);
    }

    // Alpha runs from 255 now to 0 at FADE_DURATION ms from now.
    private void startFade() {
        int now = (int) SystemClock.uptimeMillis();
        fadeState.interpolator.setKeyFrame(0, now, new float[] {255});
        fadeState.interpolator.setKeyFrame(1, now + FADE_DURATION, new float[] {0});
        fadeState.state = 2;
        view.invalidate();
    }
}
