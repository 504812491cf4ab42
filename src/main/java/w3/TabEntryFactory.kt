/*
 * TabEntryFactory: the binder of the presets grid's two main cells (r6.TabEntry).
 * Kind 1, the save cell (AddItem): it shows label(); a tap hands the camera's current look
 * (look(), a Preset) to save.
 * Kind 2, a preset's cell (SelectablePresetItem): it shows the preset's title; a tap applies the
 * preset; a long press selects a deletable preset (its cell then offers to delete it), and on
 * another preset drops the selection.
 */
package w3

import android.widget.TextView

import com.pelnemex.super16.presets.SelectablePresetItem

class TabEntryFactory private constructor(
    @JvmField val kind: Int,
    private val look: (() -> Any?)?,
    private val save: ((Any?) -> Unit)?,
    private val label: (() -> Any?)?,
    private val apply: ((Any?) -> Unit)?,
    private val select: ((Any?) -> Unit)?,
    private val unselect: ((Any?) -> Unit)?
) : (TextView, Any?) -> Unit {

    /** The save cell's binder (kind 1). */
    constructor(kind: Int, look: () -> Any?, save: (Any?) -> Unit, label: () -> Any?) :
        this(kind, look, save, label, null, null, null)

    /** A preset cell's binder (kind 2). */
    constructor(kind: Int, apply: (Any?) -> Unit, select: (Any?) -> Unit, unselect: (Any?) -> Unit) :
        this(kind, null, null, null, apply, select, unselect)

    override fun invoke(cell: TextView, item: Any?) {
        if (kind == 1) {
            cell.text = label!!().toString()
            cell.isActivated = false
            cell.setOnClickListener { save!!(look!!()) }
            return
        }
        val preset = item as SelectablePresetItem
        cell.text = preset.preset.presetTitle
        cell.isActivated = false
        cell.setOnClickListener { apply!!(item) }
        cell.setOnLongClickListener {
            if (preset.preset.isDeletable) select!!(item) else unselect!!(item)
            true
        }
    }
}
