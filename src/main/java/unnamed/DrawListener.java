/*
 * DrawListener: the draw listener that BlurredView2 puts on its source's view tree: each draw of the
 * source asks the blurred view for a fresh blur (which the view limits to one per 100 ms).
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final BlurredView2 view;

    public DrawListener(BlurredView2 view) {
        this.view = view;
    }

    @Override
    public void onDraw() {
        view.requestUpdate();
    }
}
