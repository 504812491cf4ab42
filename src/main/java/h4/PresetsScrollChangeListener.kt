/*
 * PresetsScrollChangeListener: shows the divider under the popup's tabs while the grid is scrolled
 * away from its top, and asks for the store's next page when the store's grid reaches its end; kind 0
 * is its only kind.
 */
package h4

import q4.PresetSource

import android.view.View

import com.pelnemex.super16.presets.PresetsPopup

class PresetsScrollChangeListener(
    @JvmField val popup: PresetsPopup,
    @JvmField val kind: Int
) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrolled = popup.binding.presetsRecycle.computeVerticalScrollOffset() > 0
        popup.binding.divider.visibility = if (scrolled) View.VISIBLE else View.INVISIBLE
        if (popup.model.source.value == PresetSource.STORE && !popup.binding.presetsRecycle.canScrollVertically(1)) popup.model.fetch()
    }
}
