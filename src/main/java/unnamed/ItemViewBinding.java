/*
 * View binding with two layout shapes, told apart by layoutKind: 1 for a ConstraintLayout with a
 * TextView, 0 for a MaterialCardView with a RecyclerView and a TextView. Each constructor hands
 * the binding and two of its views to a native helper. The static a(View) and getRoot are native
 * as well.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.metrics.session.EventStore;

public final class ItemViewBinding implements ca7 {
    public final int layoutKind;
    public View rootView;
    public ViewGroup parent;

    static {
        EventStore.collectTrace(428);
    }

    public ItemViewBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.layoutKind = 1;
        recordTraceN0h2SfheNyTXA(this, constraintLayout, textView);
    }

    public ItemViewBinding(MaterialCardView materialCardView, RecyclerView recyclerView, TextView textView) {
        this.layoutKind = 0;
        observeTraceOGObN7qxPm3aq0(this, materialCardView, recyclerView);
    }

    public static native ItemViewBinding a(View view);

    private static native void observeTraceOGObN7qxPm3aq0(Object binding, Object first, Object second);

    private static native void recordTraceN0h2SfheNyTXA(Object binding, Object first, Object second);

    @Override
    public final native View getRoot();
}
