/*
 * RoundedOutlineProvider: the presets popup's outline, a rectangle with 12 dp corners, which the
 * popup clips its content to; kind 0 is its only kind.
 */
package h4

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import com.bumptech.glide.d_2
import com.pelnemex.super16.presets.PresetsPopup

class RoundedOutlineProvider(
    @JvmField val popup: PresetsPopup,
    @JvmField val kind: Int
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, d_2.W(popup.context, 12).toFloat())
    }
}
