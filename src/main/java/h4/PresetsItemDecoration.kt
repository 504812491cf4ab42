/*
 * PresetsItemDecoration: the gap around each cell of the presets grid, 4 dp.
 */
package h4

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import unnamed.Dimensions
import com.pelnemex.super16.presets.PresetsPopup

class PresetsItemDecoration(@JvmField val popup: PresetsPopup) : RecyclerView.ItemDecoration() {

    private val gap = Dimensions.dpToPx(popup.context, 4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(gap, gap, gap, gap)
    }
}
