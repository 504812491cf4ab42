/*
 * DialogBase: the popup base of the app's Java dialogs (ActivityDialog, CardDialog, SlideTransition), a BasePopupWindow
 * on the activity. A dialog gives its dismiss and show animations through j() and k() (in the order in
 * which BasePopupWindow's onCreateDismissAnimation and onCreateShowAnimation sort, as the popups'
 * other letter names go) and may override the hooks c(reversed), h() and i(), which this base declares but does not
 * call: when the popup runs them is not shown by the dialogs.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;

public abstract class DialogBase extends BasePopupWindow {

    public DialogBase(Activity activity) {
        super(activity);
    }

    public void c(boolean isReversed) {
    }

    public void h() {
    }

    public void i() {
    }

    public Animation j() {
        return null;
    }

    public Animation k() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return j();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return k();
    }
}
