/*
 * BlurWaiterLayoutListener: a layout listener of the app's. Kind 2, the presets popup's: when the
 * popup's layout changes, its blurred waiter blurs anew what lies under it.
 */
package unnamed;

import android.view.View;

import com.pelnemex.super16.presets.PresetsPopup;

public final class BlurWaiterLayoutListener implements View.OnLayoutChangeListener {

    public final PresetsPopup popup;
    public final int kind;

    public BlurWaiterLayoutListener(PresetsPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        popup.getBinding().blurWaiter.setParentView(popup.getBinding().presetsRotateContainerInner);
    }
}
