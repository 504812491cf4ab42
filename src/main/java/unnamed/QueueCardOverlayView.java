/*
 * View drawn by native code, built either for a RenderQueueCardView with a typeface and an int or
 * for an AnimatedContainerLayout. The constructor used sets variant and container, and its native
 * setup call follows. Drawing and size changes are native overrides, and the private helpers below
 * let them reach View's own behaviour. The state and paint fields are left for the native code to
 * use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.super16.widget.RenderQueueCardView;
import com.metrics.session.EventStore;

public final class QueueCardOverlayView extends View {
    public Object state;
    public Paint paint;
    /**
     * 0 when built for a RenderQueueCardView, 1 when built for an AnimatedContainerLayout.
     */
    public final int variant;
    public final ViewGroup container;

    static {
        EventStore.collectTraceTLe9Ogy0n9O81(713);
    }

    public QueueCardOverlayView(RenderQueueCardView renderQueueCardView, Typeface typeface, int i) {
        // The card's context is used, so the overlay shares its theme and resources.
        super(renderQueueCardView.getContext());
        this.variant = 0;
        this.container = renderQueueCardView;
        logSampleT5bbwct22kwfMp(this, renderQueueCardView, typeface, i);
    }

    public QueueCardOverlayView(AnimatedContainerLayout animatedContainerLayout, Context context) {
        super(context);
        this.variant = 1;
        StringDecoder.decode(-1645313407567978L, Strings.table);
        // The container is stored before the native setup call so that call can read it.
        this.container = animatedContainerLayout;
        logEventNp0mXwivAvYT1n(this);
    }

    private static native void logEventNp0mXwivAvYT1n(Object p0);

    private static native void logSampleT5bbwct22kwfMp(Object p0, Object p1, Object p2, int p3);

    // Reached from native code, which dispatches to the View implementation by name.
    private void n66ea05813105451a0f5134a242c3ba11(Object canvas) {
        super.onDraw((Canvas) canvas);
    }

    // Reached from native code, which dispatches to the View implementation by name.
    private void nb7eb627597589bc820c97a21cc91184d(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Native drawing; super.onDraw runs only when the native code calls the private helper above.
     */
    @Override
    public final native void onDraw(Canvas canvas);

    @Override
    public native void onSizeChanged(int w, int h, int oldw, int oldh);
}
