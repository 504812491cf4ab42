/*
 * Dialog transition built on DialogBase that carries an animation host, a slide direction and two
 * MethodRef animation hooks. The constructor first runs the DialogBase constructor with the host,
 * then decodes fixed entries into the shared EncodedStrings.values array and hands that array and
 * its arguments to a native initializer. Reversal (c) and the two Animation getters (j, k) are
 * native overrides of DialogBase methods.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.metrics.session.EventStore;

public final class SlideTransition extends DialogBase {

    public AppCompatActivity animationHost;
    public MethodRef enterAnimation;
    public MethodRef exitAnimation;
    public boolean isReversed;

    static {
        EventStore.collectTrace(703);
    }

    public SlideTransition(
            AppCompatActivity animationHost,
            SlideDirection direction,
            MethodRef enterAnimation,
            MethodRef exitAnimation) {
        // Java requires the superclass constructor to run first, so DialogBase is already set up
        // with the host before the decode and native calls.
        super(animationHost);
        String[] strings = Strings.table;
        StringDecoder.decode(-37281946912874L, strings);
        StringDecoder.decode(-37320601618538L, strings);
        StringDecoder.decode(-37342076455018L, strings);
        StringDecoder.decode(-37372141226090L, strings);
        observeActivityKjs61CjIOb8O9HX(this, animationHost, strings, direction,
                enterAnimation, exitAnimation);
    }

    private static native void observeActivityKjs61CjIOb8O9HX(
            Object slideTransition, Object animationHost, Object strings,
            Object direction, Object enterAnimation, Object exitAnimation);

    /**
     * Overrides DialogBase, so a call made through a DialogBase reference reaches this native
     * method.
     */
    @Override
    public final native void c(boolean isReversed);

    @Override
    public final native Animation j();

    @Override
    public final native Animation k();
}
