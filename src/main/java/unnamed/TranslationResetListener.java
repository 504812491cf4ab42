/*
 * Returns a sliding panel to rest when an animation ends. The listener then reapplies the panel's
 * translation logic at zero, using the offset and flag captured when it was built.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Clears the X translation once the animation ends
public final class TranslationResetListener extends AnimatorListenerAdapter {

    public final SlidingPanel owner;
    public final boolean flag;
    public final int offset;

    public TranslationResetListener(SlidingPanel owner, boolean flag, int offset) {
        super();
        this.owner = owner;
        this.flag = flag;
        this.offset = offset;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.contentView.setTranslationX(0.0F);
        // Runs after the direct reset of the content view and passes the stored offset and flag
        // unchanged.
        owner.applyTranslation(0.0F, offset, flag);
    }
}
