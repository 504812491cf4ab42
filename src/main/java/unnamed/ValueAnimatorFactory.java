/*
 * Indicator animation that builds int ValueAnimators with ease-in-out timing. It also supplies an
 * empty AnimatorSet as a container. The int fields hold the values the update listener works with.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ValueAnimatorFactory extends IndicatorAnimation {
    public int startValue;
    public int endValue;
    public int minValue;
    public int maxValue;
    public int currentValue;
    public AnimationValues values;

    public ValueAnimatorFactory(AnimationHolder animationHolder) {
        super(animationHolder);
    }

    @Override
    public final Animator createAnimator() {
        // Returns an empty set; callers add the animators built by createValueAnimator.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Animates from 'from' to 'to' over duration ms; for example, 0 to 100 over 300 ms gives
     * ease-in-out ints between them.
     */
    public final ValueAnimator createValueAnimator(int from, int to, long duration, int type) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        // type is passed to the listener so one factory can drive several animated properties.
        animator.addUpdateListener(new AnimationUpdateListener(this, type));
        return animator;
    }
}
