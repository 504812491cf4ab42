/*
 * PresetsPopupProvider: what the presets popup hands out on demand, by kind: 0 asks to publish the
 * camera's current look (the model's publish), 1 that look as a Preset (currentPreset), 3 the save cell's
 * label, 4 the grid's item decoration.
 */
package h4

import com.pelnemex.super16.R
import com.pelnemex.super16.presets.PresetsPopup

class PresetsPopupProvider(
    @JvmField val popup: PresetsPopup,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> popup.model.publish(popup.currentPreset())
        1 -> popup.currentPreset()
        3 -> popup.context.getString(R.string.presets_save)
        else -> PresetsItemDecoration(popup)
    }
}
