/*
 * DispatchRunnable: one frame of RecyclerViewDragSelector's auto-scroll (kind 17). While the
 * selector's scroller still runs, it scrolls the list by the selector's velocity (at most
 * maxScrollSpeed either way), extends the selection to the item under the last pointer position, and
 * posts itself for the next animation frame.
 */
package unnamed;

import android.widget.OverScroller;

public final class DispatchRunnable implements Runnable {
    public final RecyclerViewDragSelector selector;
    public final int kind;

    public DispatchRunnable(RecyclerViewDragSelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerViewDragSelector s = selector;
        if (s.scroller == null || s.recyclerView == null || !((OverScroller) s.scroller.value).computeScrollOffset()) {
            return;
        }
        int distance = s.scrollVelocity > 0 ? Math.min(s.scrollVelocity, s.maxScrollSpeed) : Math.max(s.scrollVelocity, -s.maxScrollSpeed);
        s.recyclerView.scrollBy(0, distance);
        if (s.lastX != Float.MIN_VALUE && s.lastY != Float.MIN_VALUE) {
            s.selectItemAt(s.recyclerView, s.lastX, s.lastY);
        }
        s.recyclerView.postOnAnimation(this);
    }
}
