/*
 * A ViewGroup tied to a BatchStripView. Its measuring, layout, touch dispatch, drawing and child
 * drawing order are all native methods. The constructor runs the base constructor, makes a lookup
 * call, stores the strip view and then passes itself to a native routine.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pelnemex.super16.widget.BatchStripView;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class StripContainerView extends ViewGroup {
    public int childCount;
    public final BatchStripView stripView;
    public boolean attached;
    public int[] childOrder;

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(228);
    }

    public StripContainerView(BatchStripView view, Context context) {
        super(context);
        StringDecoder.decode(-1304778335570026L, Strings.table);
        this.stripView = view;
        trackMetricntuKWV1T3N(this);
    }

    public final native void a(BatchItem item);

    public final native void b(int index);

    @Override
    public final native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    public final native void onLayout(boolean changed, int left, int top, int right, int bottom);

    @Override
    public final native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    public final native void dispatchDraw(Canvas canvas);

    // Called from native code to reach the default drawing.
    private void n6c171f7b2c1818dbf58bb41b8cc21338(Object canvas) {
        super.dispatchDraw((Canvas) canvas);
    }

    /**
     * The framework calls this only when children drawing order is enabled on the ViewGroup. It
     * must return a valid child index for each drawing position.
     */
    @Override
    public final native int getChildDrawingOrder(int childCount, int drawingPosition);

    private static native void trackMetricntuKWV1T3N(Object view);
}
