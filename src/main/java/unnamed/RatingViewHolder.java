/*
 * View holder for a rating layout that keeps a rotate layout, a title and a blendable text view;
 * both its setup and its root view are native.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelnemex.super16.widget.BlendableTextView;
import com.pelnemex.super16.widget.HidableCard;
import com.pelnemex.super16.widget.RotateLayout;
import com.metrics.session.EventStore;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingViewHolder implements ViewHolder {
    public RotateLayout rotateLayout;
    public TextView titleView;
    public BlendableTextView blendableView;

    public RatingViewHolder(RotateLayout rotateLayout, TextView titleView, HidableCard card, MaterialRatingBar bar, RotateLayout view, BlendableTextView blendableView) {
        // Only three of the six views reach native setup; the card, the rating bar and the second
        // RotateLayout are not forwarded.
        recordSampleA3XwTlNodfpg(this, rotateLayout, titleView, blendableView);
    }

    @Override
    public final native View getRoot();

    static {
        EventStore.collectTrace(1048);
    }

    private static native void recordSampleA3XwTlNodfpg(Object p0, Object p1, Object p2, Object p3);
}
