/*
 * Holds the constant state for a drawable that carries a RectF. newDrawable builds a
 * ClipRectDrawable tied to this state and invalidates it so it redraws.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeDrawable extends ShapeDrawableBase {
  public final RectF bounds;

  public RectShapeDrawable(DrawableState drawableState, RectF bounds) {
    super(drawableState);
    this.bounds = bounds;
  }

  @Override
  public final Drawable newDrawable() {
    ClipRectDrawable clipRectDrawable = new ClipRectDrawable(this);
    clipRectDrawable.state = this;
    clipRectDrawable.invalidateSelf();
    return clipRectDrawable;
  }

  public RectShapeDrawable(RectShapeDrawable other) {
    super(other);
    // The copy shares the same RectF instance, so changing one changes both.
    this.bounds = other.bounds;
  }
}
