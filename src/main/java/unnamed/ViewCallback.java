/*
 * ViewCallback: the layout listener that BlurredView2 puts on its source view (kind 4): a new layout
 * of the source asks the blurred view for a fresh blur.
 */
package unnamed;

import android.view.View;

public final class ViewCallback implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int kind;

    public ViewCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ((BlurredView2) owner).requestUpdate();
    }
}
