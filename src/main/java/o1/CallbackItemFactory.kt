/*
 * CallbackItemFactory: the binder of the presets grid's cell of a community preset
 * (ExternalPresetItem, r6.TabEntry); kind 4 is its only kind. The cell shows the preset's title and
 * its author; a tap hands the item to onTap (import it into the custom filters), a long press to
 * onLongTap (try it on the camera).
 */
package o1

import android.widget.TextView

import com.pelnemex.super16.presets.ExternalPresetItem

class CallbackItemFactory(
    @JvmField val kind: Int,
    @JvmField val onTap: (Any?) -> Unit,
    @JvmField val onLongTap: (Any?) -> Unit
) : (TextView, Any?) -> Unit {

    override fun invoke(cell: TextView, item: Any?) {
        val external = item as ExternalPresetItem
        cell.text = "${external.preset.presetTitle}\n${external.userName}"
        cell.isActivated = external.downloaded
        cell.setOnClickListener { onTap(item) }
        cell.setOnLongClickListener {
            onLongTap(item)
            true
        }
    }
}
