/*
 * Listens for ValueAnimator updates while holding a target object and an int type, both fixed in
 * the constructor. Every update is handled by the native onAnimationUpdate.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;
    
    public AnimatorListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final native void onAnimationUpdate(ValueAnimator value);
    
    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(765);
    }
}
