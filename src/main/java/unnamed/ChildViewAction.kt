/*
 * ChildViewAction: what AboutPopup does to each view of its content (kind 1): a text in the
 * secondary text colour gets the blending colour and is added onto what lies beneath it, as the
 * popup does for its root view.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.widget.TextView

import com.pelnemex.super16.R

import razerdp.basepopup.BasePopupWindow

class ChildViewAction(
    @JvmField val kind: Int,
    @JvmField val popup: BasePopupWindow,
    @JvmField val flag: Boolean
) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = popup.context
        if (view is TextView && view.currentTextColor == context.getColor(R.color.secondary_text)) {
            view.setTextColor(context.getColor(R.color.secondary_text_blending))
            view.paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.ADD))
        }
    }
}
