/*
 * TabItemSource: the binder of the presets grid's publish request cell (RequestItem,
 * r6.TabEntry); kind 0 is its only kind. The cell asks to publish the camera's look; a tap runs
 * onTap (the popup asks to publish the look).
 */
package i4

import android.widget.TextView

import com.pelnemex.super16.R

class TabItemSource(
    @JvmField val onTap: () -> Any?,
    @JvmField val kind: Int
) : (TextView, Any?) -> Unit {

    override fun invoke(cell: TextView, item: Any?) {
        cell.setText(R.string.presets_publish)
        cell.isActivated = false
        cell.setOnClickListener { onTap() }
    }
}
