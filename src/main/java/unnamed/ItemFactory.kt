/*
 * ItemFactory: makes the cells of a grid entry (TabEntry). Kind 1, the one that the camera popups
 * use, is the text cell of their four-column grids (res/layout/item_fps).
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.pelnemex.super16.R

class ItemFactory(@JvmField val kind: Int) {

    fun create(parent: ViewGroup): TextView =
        LayoutInflater.from(parent.context).inflate(R.layout.item_fps, parent, false) as TextView
}
