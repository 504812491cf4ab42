/*
 * Watches layout changes of one ImageView on behalf of a LayoutCallback and a
 * Super16CameraActivity. The constructor hands itself and all three objects to a native
 * initializer. The native onLayoutChange then receives the new and old bounds each time Android
 * lays the view out, which happens on the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelnemex.super16.ui.Super16CameraActivity;
import com.metrics.session.EventStore;

public final class ImageViewLayoutListener implements View.OnLayoutChangeListener {

    public ImageView imageView;
    public LayoutCallback layoutCallback;
    public Super16CameraActivity activity;

    static {
        EventStore.collectTrace(133);
    }

    public ImageViewLayoutListener(ImageView activeTarget, LayoutCallback onActivated, Super16CameraActivity activity) {
        observeTrace3aNCXLlOlHJChnW(this, activeTarget,
                onActivated, activity);
    }

    /**
     * Parameters are typed Object, so swapping arguments in the constructor's call still compiles.
     */
    private static native void observeTrace3aNCXLlOlHJChnW(
            Object imageViewLayoutListener, Object activeTarget,
            Object onActivated, Object activity);

    @Override
    public final native void onLayoutChange(
            View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom);
}
