/*
 * Animator update listener that keeps an index with its RecordingIndicatorView target; every
 * animation frame goes to the native onAnimationUpdate.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.metrics.session.EventStore;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int index;
    public final RecordingIndicatorView target;

    static {
        EventStore.collectTrace(1056);
    }
    public AnimationUpdateListener(RecordingIndicatorView indicatorView, int index) {
        this.index = index;
        this.target = indicatorView;
    }

    @Override
    public final native void onAnimationUpdate(ValueAnimator animator);
}
