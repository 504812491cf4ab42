/*
 * A choice preference whose entries are set from code (setManualEntries, setManualEntryValues)
 * instead of from the layout, for lists that depend on the device, such as the resolutions its
 * encoder supports.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet

import com.yarolegovich.mp.MaterialChoicePreference

class MaterialChoicePreferenceManual(context: Context, attrs: AttributeSet?) : MaterialChoicePreference(context, attrs) {

    fun setManualEntries(entries: List<String>) {
        this.entries = entries.toTypedArray()
        showValue()
    }

    fun setManualEntryValues(values: List<String>) {
        entryValues = values.toTypedArray()
        showValue()
    }
}
