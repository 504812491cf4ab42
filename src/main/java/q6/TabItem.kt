/*
 * TabItem: one kind of cell of the presets grid (unnamed.ArticleListAdapter): which items it shows, how
 * it makes its cell, and how it shows an item in that cell.
 */
package q6

import android.view.View
import android.view.ViewGroup

interface TabItem {
    fun accepts(item: Any?): Boolean

    fun create(parent: ViewGroup): View

    fun bind(cell: View, item: Any?)
}
