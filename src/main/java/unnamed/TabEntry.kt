/*
 * TabEntry: one kind of cell of an ArticleListAdapter: its ItemFactory makes the cell, its
 * ScrollPolicy says which items it shows, and its binder fills a cell with an item. For the lens grid
 * the binder is made from onPick: the cell shows the lens, and a tap hands the lens's index to
 * onPick.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import q6.TabItem

class TabEntry(
    @JvmField val factory: ItemFactory,
    @JvmField val policy: ScrollPolicy,
    private val binder: (View, Any?) -> Unit
) : TabItem {

    constructor(factory: ItemFactory, policy: ScrollPolicy, onPick: (Int) -> Unit) : this(factory, policy, { cell, item ->
        val lens = item as LensInfo
        (cell as TextView).text = lens.label
        cell.setOnClickListener { onPick(lens.index) }
    })

    override fun accepts(item: Any?): Boolean = policy.accepts(item)

    override fun create(parent: ViewGroup): View = factory.create(parent)

    override fun bind(cell: View, item: Any?) = binder(cell, item)
}
