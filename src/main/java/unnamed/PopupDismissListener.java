/*
 * When a spinner popup is dismissed, unregisters the global layout listener that was added to the
 * spinner's view tree.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final SpinnerPopupWindow popup;
    public final PopupLayoutListener listener;

    public PopupDismissListener(SpinnerPopupWindow popup, PopupLayoutListener l) {
        this.popup = popup;
        this.listener = l;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = popup.spinner.getViewTreeObserver();
        // When no observer is returned, removal is skipped.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        }
    }
}
