/*
 * TabEntry: one kind of cell of an ArticleListAdapter: its ItemFactory makes the cell, its
 * ScrollPolicy says which items it shows, and a tap on a lens hands the lens's index to onPick.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView

class TabEntry(
    @JvmField val factory: ItemFactory,
    @JvmField val policy: ScrollPolicy,
    @JvmField val onPick: (Int) -> Unit
) {

    fun accepts(item: Any?): Boolean = policy.accepts(item)

    fun create(parent: ViewGroup): TextView = factory.create(parent)

    fun bind(cell: TextView, item: Any?) {
        val lens = item as LensInfo
        cell.text = lens.label
        cell.setOnClickListener { onPick(lens.index) }
    }
}
