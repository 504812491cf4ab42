/*
 * Drawable that draws its shape everywhere except inside a clip rectangle kept in its state, which
 * leaves a hole while the rectangle is non-empty. setClipRect changes the rectangle and redraws
 * only on a real change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClipRectDrawable extends BaseDrawable {
    public static final int DEFAULT_FLAGS;
    public RectShapeDrawable state;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ClipRectDrawable(DrawableState shapeState) {
        super(shapeState);
        state = (RectShapeDrawable) shapeState;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (state.bounds.isEmpty()) {
            // Nothing to clip.
            super.drawShape(canvas);
            return;
        }

        // The save and restore pair limits the clip to this draw, so later drawing on the same
        // canvas is not clipped.
        canvas.save();
        // Both branches remove the rectangle from the drawable area, and API 26 and later use the
        // clip-out call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CanvasCompat.clipOutRect(canvas, state.bounds);
        } else {
            canvas.clipRect(state.bounds, Region.Op.DIFFERENCE);
        }

        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Gives this drawable its own RectShapeDrawable built from the current one, so later clip
        // changes do not reach drawables that shared the old state.
        state = new RectShapeDrawable((RectShapeDrawable) state);
        return this;
    }

    public final void setClipRect(float left, float top, float right, float bottom) {
        RectF bounds = state.bounds;
        // Returns early when the bounds are unchanged, which avoids a needless invalidate and
        // redraw.
        if (left == bounds.left
                && top == bounds.top
                && right == bounds.right
                && bottom == bounds.bottom) {
            return;
        }

        // Changes the rectangle in place, so drawables that still share this state also see the
        // change unless mutate() ran first.
        bounds.set(left, top, right, bottom);
        invalidateSelf();
    }
}
