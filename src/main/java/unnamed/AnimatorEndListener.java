/*
 * Animator listener that holds four objects and an index for its native start and end handlers;
 * the start handler can still reach the adapter's default behaviour through superOnAnimationStart.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.metrics.session.EventStore;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int index;
    public final Object target;
    public final Object extra;
    public final Object value;
    public final Object extraTwo;

    public AnimatorEndListener(Object ctx, Object view, Object options, Object target, int index) {
        this.index = index;
        // Fields are not stored in parameter order: ctx goes to target, view to value, options to
        // extra and target to extraTwo.
        this.target = ctx;
        this.value = view;
        this.extra = options;
        this.extraTwo = target;
    }

    // Calls the inherited onAnimationStart.
    private void superOnAnimationStart(Object animation) {
        super.onAnimationStart((Animator) animation);
    }

    @Override
    public final native void onAnimationEnd(Animator animation);

    @Override
    public native void onAnimationStart(Animator animation);

    static {
        EventStore.collectTrace(1031);
    }

}
