/*
 * FrameLayout subclass whose setup, size handling, detach handling and actions a through e are
 * implemented in native code. Its fields hold the primary and secondary views, the animator, start
 * and end anchors, progress and a revealed flag for that code to share. The private Super helpers
 * let the native overrides reach FrameLayout's own behavior.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.metrics.session.EventStore;

import kotlinx.coroutines.CoroutineScope;

public final class AnimatedContainerLayout extends FrameLayout {

    public static final int DEFAULT_STATE = 0;

    public boolean isRevealed;
    public View primaryView;
    public QueueCardOverlayView controller;
    public View secondaryView;
    public CoroutineScope presenter;
    public ValueAnimator animator;
    public ViewAnchor startAnchor;
    public LayoutConfig config;
    public int progress;
    public ViewAnchor endAnchor;

    public AnimatedContainerLayout(Context context, View view) {
        super(context);
        StringDecoder.decode(-1646327019849834L, Strings.table);
        // Rejects a null context with a NullPointerException before native setup receives the
        // context and view.
        context.getClass();
        logSignalzFI8FWxsBPA5RcG(this, context, view);
    }

    private static native void logSignalzFI8FWxsBPA5RcG(Object layout, Object context, Object view);

    @Override
    public native void onDetachedFromWindow();

    // Called from native code to reach the FrameLayout implementation.
    private void onDetachedFromWindowSuper() {
        super.onDetachedFromWindow();
    }

    @Override
    public native void onSizeChanged(int i, int i2, int i3, int i4);

    // Called from native code to reach the FrameLayout implementation.
    private void onSizeChangedSuper(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
    }

    public native void a();

    public native void b(float f, Float f2);

    public native void c(FrameLayout frameLayout);

    public native void d();

    public native void e();

    static {
        EventStore.collectTrace(435);
    }
}
