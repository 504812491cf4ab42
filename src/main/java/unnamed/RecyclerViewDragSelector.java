/*
 * Turns a touch drag over a RecyclerView into a contiguous range selection, and auto-scrolls the
 * list while the finger stays near the top or bottom edge. onInterceptTouchEvent claims the
 * gesture, resets state on each new pointer, and computes the edge zones from the view height.
 * onTouchEvent then either selects the item under the finger or starts, retunes and stops the
 * scroll. selectItemAt reports only the positions that enter or leave the range to
 * selectionListener, so the listener must apply changes incrementally. The enabled flag gates
 * everything, and reset() clears it, so callers must set enabled to true for each new drag.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;

import java.util.WeakHashMap;

public final class RecyclerViewDragSelector implements OnItemTouchListener {
    /**
     * Adapter position where the drag began; -1 means no anchor yet, and then selectItemAt reports
     * nothing.
     */
    public int anchorPosition;
    public int currentPosition;
    public boolean enabled;
    /**
     * rangeStart and rangeEnd hold the last range reported to the listener, kept as min and max of
     * anchor and current position; -1 means nothing has been reported yet.
     */
    public int rangeEnd;
    public int rangeStart;
    public RecyclerView recyclerView;
    public OnRangeChangedListener selectionListener;
    public FrameMetricsHolder scroller;
    public boolean scrollingDown;
    public boolean scrollingUp;
    /**
     * Four y-coordinates in view pixels: topEdge to topThreshold is the upper scroll zone and
     * bottomThreshold to bottomEdge the lower one, both recomputed on every intercepted event.
     */
    public int topEdge;
    public int topThreshold;
    public float lastX;
    public float lastY;
    public int bottomThreshold;
    public int bottomEdge;
    public final DispatchRunnable scrollRunnable = new DispatchRunnable(this, 17);
    /**
     * Signed scroll speed; negative scrolls up, and its magnitude never exceeds maxScrollSpeed.
     */
    public int scrollVelocity;
    public int maxScrollSpeed = 16;
    /**
     * Height of each edge zone: 56 dp converted to pixels with the system density, so density 2.0
     * gives 112 px.
     */
    public final int edgeSize = (int) (56.0f * Resources.getSystem().getDisplayMetrics().density);
    /**
     * Extra offsets added to the top and bottom of the zones, so zones can be moved in from the
     * view bounds.
     */
    public int scrollOffsetTop = 0;
    public int scrollOffsetBottom = 0;
    public final boolean autoScrollTop = true;
    public final boolean autoScrollBottom = true;

    public RecyclerViewDragSelector() {
        reset();
    }

    /**
     * Ends any drag: disables the selector, clears the processor state of an
     * AdvancedRangeListener, forgets the anchor, the range and the pointer, and stops a running
     * scroll.
     */
    public final void reset() {
        this.enabled = false;
        OnRangeChangedListener onRangeChangedListener = this.selectionListener;
        if (onRangeChangedListener != null && (onRangeChangedListener instanceof AdvancedRangeListener)) {
            SelectionProcessor processor = ((AdvancedRangeListener) onRangeChangedListener).processor;
            processor.active = false;
            processor.startPosition = -1;
            processor.selection.clear();
            processor.changes.clear();
        }
        this.anchorPosition = -1;
        this.currentPosition = -1;
        this.rangeStart = -1;
        this.rangeEnd = -1;
        this.scrollingUp = false;
        this.scrollingDown = false;
        this.lastX = Float.MIN_VALUE;
        this.lastY = Float.MIN_VALUE;
        FrameMetricsHolder frameMetricsHolder = this.scroller;
        // A scroller exists only after startAutoScroll ran, which also needs recyclerView to be
        // set, so the removeCallbacks below has a view to use.
        if (frameMetricsHolder == null || ((OverScroller) frameMetricsHolder.value).isFinished()) {
            return;
        }
        this.recyclerView.removeCallbacks(this.scrollRunnable);
        ((OverScroller) this.scroller.value).abortAnimation();
    }

    /**
     * Finds the item under (x, y) and, when its adapter position changed, sends the listener only
     * the difference between the old and new range, not the whole range.
     */
    public final void selectItemAt(RecyclerView recyclerView, float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            RecyclerView owner;
            int position;
            if (holder != null) {
                position = holder.getAbsoluteAdapterPosition();
            } else {
                position = -1;
            }
            // Positions over no item, or over the same item as last time, are ignored, which
            // limits the listener to one report per item change.
            if (position == -1 || this.currentPosition == position) {
                return;
            }
            this.currentPosition = position;
            if (this.selectionListener != null) {
                int anchor = this.anchorPosition;
                if (anchor == -1 || position == -1) {
                    return;
                }
                int min = Math.min(anchor, position);
                int max = Math.max(this.anchorPosition, this.currentPosition);
                int start = this.rangeStart;
                if (start == -1 || this.rangeEnd == -1) {
                    if (max - min == 1) {
                        this.selectionListener.onRangeChanged(min, min, true);
                    } else {
                        this.selectionListener.onRangeChanged(min, max, true);
                    }
                } else {
                    // Each side of the range is compared on its own. Example: range 3..6 with the
                    // finger moving back to 4 gives min 3 and max 4; the start is unchanged and
                    // onRangeChanged(5, 6, false) deselects the tail.
                    if (min > start) {
                        this.selectionListener.onRangeChanged(start, min - 1, false);
                    } else if (min < start) {
                        this.selectionListener.onRangeChanged(min, start - 1, true);
                    }
                    int end = this.rangeEnd;
                    if (max > end) {
                        this.selectionListener.onRangeChanged(end + 1, max, true);
                    } else if (max < end) {
                        this.selectionListener.onRangeChanged(max + 1, end, false);
                    }
                }
                this.rangeStart = min;
                this.rangeEnd = max;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Returning false leaves the gesture to the RecyclerView, so normal scrolling works while
        // the selector is off or the list is empty.
        if (!this.enabled || recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN and 5 is ACTION_POINTER_DOWN; either one starts over, so a stale
        // anchor or scroll never carries into a new gesture.
        if (actionMasked == 0 || actionMasked == 5) {
            reset();
        }
        // Keep the view for reset and startAutoScroll, which have no view parameter.
        this.recyclerView = recyclerView;
        int height = recyclerView.getHeight();
        int top = this.scrollOffsetTop;
        this.topEdge = top;
        this.topThreshold = this.edgeSize + top;
        int threshold = (this.scrollOffsetBottom + height) - this.edgeSize;
        this.bottomThreshold = threshold;
        this.bottomEdge = threshold + this.edgeSize;
        // Returning true routes all later events of the gesture to onTouchEvent.
        return true;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (this.enabled) {
            int actionMasked = motionEvent.getActionMasked();
            // Action 1 is ACTION_UP and falls through to reset below; 2 is ACTION_MOVE; 3 (CANCEL)
            // and 6 (POINTER_UP) also reset; other actions are ignored.
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3 && actionMasked != 6) {
                        return;
                    }
                    reset();
                    return;
                }
                // While auto-scrolling, the finger's own position does not change the selection.
                if (!this.scrollingUp && !this.scrollingDown) {
                    selectItemAt(recyclerView, motionEvent.getX(), motionEvent.getY());
                }
                int y = (int) motionEvent.getY();
                if (y >= this.topEdge && y <= this.topThreshold) {
                    this.lastX = motionEvent.getX();
                    this.lastY = motionEvent.getY();
                    float offset = y - this.topEdge;
                    float span = this.topThreshold - this.topEdge;
                    // Speed grows toward the outer edge. With topEdge 0 and a span of 112, y = 28
                    // gives offset 28, (112 - 28) / 112 = 0.75, so the velocity is -0.75 * 16 =
                    // -12.
                    this.scrollVelocity = (int) (((-1.0f) * ((span - offset) / span)) * this.maxScrollSpeed);
                    // Already scrolling up only needs the new velocity; startAutoScroll runs on
                    // entering the zone.
                    if (this.scrollingUp) {
                        return;
                    }
                    this.scrollingUp = true;
                    startAutoScroll();
                    return;
                }
                // Above the top zone, the scroll runs upward at full speed.
                if (this.autoScrollTop && y < this.topEdge) {
                    this.lastX = motionEvent.getX();
                    this.lastY = motionEvent.getY();
                    this.scrollVelocity = this.maxScrollSpeed * (-1);
                    if (this.scrollingUp) {
                        return;
                    }
                    this.scrollingUp = true;
                    startAutoScroll();
                    return;
                }
                if (y >= this.bottomThreshold && y <= this.bottomEdge) {
                    this.lastX = motionEvent.getX();
                    this.lastY = motionEvent.getY();
                    // Mirror of the top case, rising toward the bottom edge. With height 1000 and
                    // no offset, the zone is 888 to 1000, so y = 944 gives 56 / 112 * 16 = 8.
                    this.scrollVelocity = (int) ((((float) (y - this.bottomThreshold)) / ((float) (this.bottomEdge - this.bottomThreshold))) * ((float) this.maxScrollSpeed));
                    if (this.scrollingDown) {
                        return;
                    }
                    this.scrollingDown = true;
                    startAutoScroll();
                    return;
                }
                if (this.autoScrollBottom && y > this.bottomEdge) {
                    this.lastX = motionEvent.getX();
                    this.lastY = motionEvent.getY();
                    this.scrollVelocity = this.maxScrollSpeed;
                    if (this.scrollingUp) {
                        return;
                    }
                    this.scrollingUp = true;
                    startAutoScroll();
                    return;
                }
                // Finger outside both zones: stop scrolling, forget the pointer and cancel any
                // pending scroll frame.
                this.scrollingDown = false;
                this.scrollingUp = false;
                this.lastX = Float.MIN_VALUE;
                this.lastY = Float.MIN_VALUE;
                FrameMetricsHolder frameMetricsHolder = this.scroller;
                if (frameMetricsHolder == null || ((OverScroller) frameMetricsHolder.value).isFinished()) {
                    return;
                }
                this.recyclerView.removeCallbacks(this.scrollRunnable);
                ((OverScroller) this.scroller.value).abortAnimation();
                return;
            }
            reset();
        }
    }

    /**
     * Creates the OverScroller lazily with a linear interpolator, then starts a long scroll and
     * posts scrollRunnable for the next animation frame; it does nothing without a view.
     */
    public final void startAutoScroll() {
        RecyclerView view = this.recyclerView;
        if (view != null) {
            Context context = view.getContext();
            if (this.scroller == null) {
                LinearInterpolator linearInterpolator = new LinearInterpolator();
                FrameMetricsHolder holder = new FrameMetricsHolder(22, false);
                holder.value = new OverScroller(context, linearInterpolator);
                this.scroller = holder;
            }
            // Only an idle scroller is restarted, so repeated calls during one scroll keep the
            // running animation.
            if (((OverScroller) this.scroller.value).isFinished()) {
                this.recyclerView.removeCallbacks(this.scrollRunnable);
                FrameMetricsHolder current = this.scroller;
                int currY = ((OverScroller) current.value).getCurrY();
                ((OverScroller) current.value).startScroll(0, currY, 0, 5000, 100000);
                WeakHashMap viewMap = ra7.a;
                this.recyclerView.postOnAnimation(this.scrollRunnable);
            }
        }
    }
}
