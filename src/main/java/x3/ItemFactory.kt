/*
 * ItemFactory: the binder of the presets grid's one-action cells (r6.TabEntry): a tap hands the
 * item to onTap. Kind 1, a selected deletable preset (SelectablePresetItem): the cell offers to
 * delete it. Kind 2, a bare Preset (beside the selected one's delete cell): the cell offers to export it.
 */
package x3

import android.widget.TextView

import com.pelnemex.super16.R
import com.pelnemex.super16.presets.Preset
import com.pelnemex.super16.presets.SelectablePresetItem

class ItemFactory(
    @JvmField val onTap: (Any?) -> Unit,
    @JvmField val kind: Int
) : (TextView, Any?) -> Unit {

    override fun invoke(cell: TextView, item: Any?) {
        cell.text = when (kind) {
            1 -> cell.context.getString(R.string.presets_delete, (item as SelectablePresetItem).preset.presetTitle)
            else -> cell.context.getString(R.string.presets_export, (item as Preset).presetTitle)
        }
        cell.isActivated = kind == 1
        cell.setOnClickListener { onTap(item) }
    }
}
