/*
 * Layout-change listener that carries a Super16EditorActivity, an anchor view, a scroll callback
 * and an index. Both its construction and its onLayoutChange handling are native methods.
 */
package unnamed;

import android.view.View;

import com.pelnemex.super16.ui.Super16EditorActivity;
import com.metrics.session.EventStore;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public Super16EditorActivity activity;
    public View anchorView;
    public ScrollCallback callback;
    public int index;

    static {
        EventStore.collectTrace(1232);
    }

    public LayoutChangeListener(Super16EditorActivity activity, View anchorView, ScrollCallback callback, int index) {
        // Passes this and all four arguments, with the index as a primitive int, to the native
        // routine instead of assigning the fields in Java.
        logSessioninzZReS5rVgJhL9(this, activity, anchorView, callback, index);
    }

    private static native void logSessioninzZReS5rVgJhL9(Object p0, Object p1, Object p2, Object p3, int p4);

    @Override
    public final native void onLayoutChange(View p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8);
}
