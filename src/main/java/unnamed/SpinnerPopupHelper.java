/*
 * Touch forwarder for an AppCompatSpinner that supplies the given popup window as its adapter and
 * opens the spinner's own popup on demand; the anchor view handed to the parent can differ from
 * the spinner.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerPopupHelper extends PopupTouchForwarder {
    public final AppCompatSpinner spinner;
    public final SpinnerPopupWindow adapter;

    public SpinnerPopupHelper(AppCompatSpinner spinner, AppCompatSpinner anchor, SpinnerPopupWindow adapter) {
        super(anchor);
        this.spinner = spinner;
        this.adapter = adapter;
    }

    @Override
    public final ShowablePopup getPopupAdapter() {
        return this.adapter;
    }

    @Override
    public final boolean showPopupIfNeeded() {
        // Opens the popup only if it is not already showing, using the spinner's text direction
        // and alignment, and reports true in both cases.
        if (!this.spinner.getInternalPopup().isShowing()) {
            this.spinner.mPopup.show(this.spinner.getTextDirection(), this.spinner.getTextAlignment());
        }
        return true;
    }
}
