/*
 * Shrinks a bottom container as back progress goes from 0 to 1 and builds an animation that undoes
 * the shrink. updateProgress scales the view inward by at most a fixed pixel distance on each
 * axis. createAnimator returns a set that brings the view and its direct children back to scale 1.
 * Both work on the view and interpolator held by the base class. The maximum distances are read
 * from dimension resources once, in the constructor.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.super16.R;

public final class BottomContainerBackAnimator extends BackAnimatorBase {
  public final float maxScaleXDistance;
  public final float maxScaleYDistance;

  public BottomContainerBackAnimator(View child) {
    super(child);

    Resources resources = child.getResources();
    maxScaleXDistance = resources.getDimension(
        R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
    maxScaleYDistance = resources.getDimension(
        R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
  }

  public final AnimatorSet createAnimator() {
    AnimatorSet backAnimator = new AnimatorSet();
    // Creates start animators that reset the view back to its values prior to the interactive
    // progress.
    backAnimator.playTogether(
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
        ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f));
    // The children's Y scale must be reset too, because updateProgress counter-scales each child.
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        backAnimator.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i),
            View.SCALE_Y, 1f));
      }
    }
    backAnimator.setInterpolator(new EasingInterpolator(1));
    return backAnimator;
  }

  public final void updateProgress(float linearProgress) {
    float progress = interpolator.getInterpolation(linearProgress);

    float width = view.getWidth();
    float height = view.getHeight();
    // Before layout the size is zero, and returning early avoids dividing by zero in the fractions
    // below.
    if (width <= 0 || height <= 0) {
      return;
    }

    // The pixel limits become fractions of the current size: a 20px maximum on a 400px wide view
    // gives 0.05, so full progress sets scaleX to 0.95.
    float maxScaleXFraction = maxScaleXDistance / width;
    float maxScaleYFraction = maxScaleYDistance / height;
    float scaleXFraction = Interpolation.lerp(0f, maxScaleXFraction, progress);
    float scaleYFraction = Interpolation.lerp(0f, maxScaleYFraction, progress);
    float scaleX = 1f - scaleXFraction;
    float scaleY = 1f - scaleYFraction;
    view.setScaleX(scaleX);
    // Pivoting on the bottom edge keeps the container anchored at the bottom while it shrinks
    // vertically.
    view.setPivotY(height);
    view.setScaleY(scaleY);
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        child.setPivotY(-child.getTop());
        // We apply inverse scaling for the ScaleY so that it looks like 'layout_gravity=bottom'.
        if (scaleY != 0) {
          // For example, scaleX 0.95 and scaleY 0.9 give each child a Y scale of about 1.056.
          child.setScaleY(scaleX / scaleY);
        } else {
          child.setScaleY(1);
        }
      }
    }
  }
}
