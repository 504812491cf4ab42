/*
 * PopupClickListener: a click that closes its popup: the close buttons (kind 1) and the space
 * around a popup's card (kind 0).
 */
package unnamed

import android.view.View

import razerdp.basepopup.BasePopupWindow

class PopupClickListener(
    @JvmField val popup: BasePopupWindow,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) = popup.dismiss()
}
