/*
 * PresetsSession: what one opening of the presets popup has picked: the preset selected for
 * deletion (its id), or none. Dismissing the popup resets it.
 */
package q4

import kotlinx.coroutines.flow.MutableStateFlow

class PresetsSession {
    val selected = MutableStateFlow<String?>(null)

    fun select(presetId: String) {
        selected.value = presetId
    }

    fun reset() {
        selected.value = null
    }
}
