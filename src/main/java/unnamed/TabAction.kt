/*
 * TabAction: fills a page as its binder does and makes a tap on the page close the popup (kind 7,
 * the tutorial's last page).
 */
package unnamed

import android.view.View

import razerdp.basepopup.BasePopupWindow

class TabAction(
    @JvmField val kind: Int,
    private val binder: (View, Any?) -> Unit,
    @JvmField val popup: BasePopupWindow
) : (View, Any?) -> Unit {

    override fun invoke(page: View, item: Any?) {
        binder(page, item)
        page.setOnClickListener { popup.dismiss() }
    }
}
