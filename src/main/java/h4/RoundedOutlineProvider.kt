/*
 * RoundedOutlineProvider: the presets popup's outline, a rectangle with 12 dp corners, which the
 * popup clips its content to; kind 0 is its only kind.
 */
package h4

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import unnamed.Dimensions
import com.pelnemex.super16.presets.PresetsPopup

class RoundedOutlineProvider(
    @JvmField val popup: PresetsPopup,
    @JvmField val kind: Int
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, Dimensions.dpToPx(popup.context, 12).toFloat())
    }
}
