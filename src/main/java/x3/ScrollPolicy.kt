/*
 * ScrollPolicy: makes the cells of one cell kind of the presets grid (r6.TabEntry). The kind is
 * the number that PresetsPopup gives each kind; every kind's cell is res/layout/item_preset, a
 * text cell that is marked when activated.
 */
package x3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.pelnemex.super16.R

class ScrollPolicy(@JvmField val kind: Int) {

    fun create(parent: ViewGroup): TextView =
        LayoutInflater.from(parent.context).inflate(R.layout.item_preset, parent, false) as TextView
}
