/*
 * PresetAction: which items a cell kind of the presets grid takes (r6.TabEntry), named after what
 * its cell does: SAVE the save cell (AddItem), APPLY a preset's cell (SelectablePresetItem), DELETE
 * the cell of a selected deletable preset, EXPORT a bare Preset, IMPORT a community preset
 * (ExternalPresetItem), SHARE a publish request (RequestItem). The grid gives an item to the first
 * kind that takes it.
 */
package x3

import com.pelnemex.super16.presets.AddItem
import com.pelnemex.super16.presets.ExternalPresetItem
import com.pelnemex.super16.presets.Preset
import com.pelnemex.super16.presets.RequestItem
import com.pelnemex.super16.presets.SelectablePresetItem

enum class PresetAction {
    SAVE,
    APPLY,
    EXPORT,
    IMPORT,
    SHARE,
    DELETE;

    fun accepts(item: Any?): Boolean = when (this) {
        SAVE -> item is AddItem
        APPLY -> item is SelectablePresetItem && !(item.selected && item.preset.isDeletable)
        DELETE -> item is SelectablePresetItem && item.selected && item.preset.isDeletable
        EXPORT -> item is Preset
        IMPORT -> item is ExternalPresetItem
        SHARE -> item is RequestItem
    }
}
