/*
 * PopupOutlineProvider: the rounded outline of a popup's card and of its video or image layer, so
 * that with clipToOutline their content is cut to the rounded corners. Every kind (the card, the
 * layer, the layer's stand-in) has the same 16 dp corners.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import razerdp.basepopup.BasePopupWindow

class PopupOutlineProvider(
    @JvmField val popup: BasePopupWindow,
    @JvmField val kind: Int
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 16 * view.resources.displayMetrics.density)
    }
}
