/*
 * TabEntry: a cell kind of the presets grid put together from its parts: the cell that
 * ScrollPolicy makes, the items that PresetAction takes, and the binder that shows an item in the
 * cell and wires its taps (w3.TabEntryFactory, x3.ItemFactory, o1.CallbackItemFactory,
 * i4.TabItemSource).
 */
package r6

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import q6.TabItem

import x3.PresetAction
import x3.ScrollPolicy

class TabEntry(
    @JvmField val cell: ScrollPolicy,
    @JvmField val action: PresetAction,
    @JvmField val binder: (TextView, Any?) -> Unit
) : TabItem {

    override fun accepts(item: Any?): Boolean = action.accepts(item)

    override fun create(parent: ViewGroup): View = cell.create(parent)

    override fun bind(cell: View, item: Any?) = binder(cell as TextView, item)
}
