/*
 * ArticleListAdapter: a RecyclerView adapter over mixed items, each shown by the first cell kind
 * (q6.TabItem: a TabEntry, or a cell of the presets grid) that accepts it. Calling the adapter with a list (`adapter(items)`) replaces its items.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import q6.TabItem

class ArticleListAdapter(private val entries: List<TabItem>) :
    RecyclerView.Adapter<ArticleListAdapter.Holder>() {

    var items: List<Any?> = emptyList()
        private set

    operator fun invoke(items: List<Any?>) {
        this.items = items
        notifyDataSetChanged()
    }

    class Holder(val cell: View) : RecyclerView.ViewHolder(cell)

    override fun getItemViewType(position: Int): Int = entries.indexOfFirst { it.accepts(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(entries[viewType].create(parent))

    override fun onBindViewHolder(holder: Holder, position: Int) =
        entries[holder.itemViewType].bind(holder.cell, items[position])

    override fun getItemCount(): Int = items.size
}
