/*
 * A View whose setup, onDraw and hasOverlappingRendering all run in native code. On the Java side
 * it holds a Paint, a radius, two sizes, a progress value, a ValueAnimator and a RectF for that
 * code.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.pelnemex.super16.widget.RenderQueueCardView;
import com.metrics.session.EventStore;

public final class CardAnimationView extends View
{
    public Paint shadowPaint;
    public float cornerRadius;
    public int cardWidth;
    public int cardHeight;
    public float flipProgress;
    public ValueAnimator flipAnimator;
    public RectF cardRect;

    static {
        EventStore.reportTrace(3);
    }

    public CardAnimationView(final RenderQueueCardView renderQueueCardView) {
        super(renderQueueCardView.getContext());
        reportSignalCFz65sMy0YSH(this, renderQueueCardView);
    }

    /**
     * Private and not called from Java here; it passes an Object cast to Canvas on to View.onDraw.
     */
    private void callSuperOnDraw(final Object o) {
        super.onDraw((Canvas)o);
    }

    private static native void reportSignalCFz65sMy0YSH(final Object p0, final Object p1);

    @Override
    public final native void onDraw(final Canvas p0);

    @Override
    public final native boolean hasOverlappingRendering();
}
