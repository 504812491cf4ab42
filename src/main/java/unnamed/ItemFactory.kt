/*
 * ItemFactory: makes the cells of a grid or pager entry (TabEntry). Kind 1, the one that the camera
 * popups use, is the text cell of their four-column grids (res/layout/item_fps); kinds 10 to 13 (the
 * pages of the articles and of the first-start tutorial) are a full page (res/layout/item_page).
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelnemex.super16.R

class ItemFactory(@JvmField val kind: Int) {

    fun create(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(if (kind >= 10) R.layout.item_page else R.layout.item_fps, parent, false)
}
