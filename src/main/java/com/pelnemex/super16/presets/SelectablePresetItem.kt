/*
 * Pairs a preset with a mutable selected flag; listId reuses the preset's id, and calculatePayload
 * always returns null.
 */
package com.pelnemex.super16.presets

import unnamed.Actual

data class SelectablePresetItem(
        val preset: Preset,
        var selected : Boolean
) : Actual {

    override val listId: String
        get() = preset.id

    override fun calculatePayload(other: Actual): Any? = null
}
