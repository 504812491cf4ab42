/*
 * SourceClickListener: the click handler of ChooseSourcePopup's photo, video and import buttons. A
 * click hands the button's index to the listener and closes the popup.
 */
package unnamed

import android.view.View

import razerdp.basepopup.BasePopupWindow

class SourceClickListener(
    @JvmField val listener: SourceSelectionListener,
    @JvmField val popup: BasePopupWindow,
    @JvmField val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onSourceSelected(index)
        popup.dismiss()
    }
}
