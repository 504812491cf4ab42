/*
 * PresetsPopupCallback: what a cell of the presets grid does with its item, by kind:
 * 0 drops the selection, 1 exports a Preset to a file, 2 applies a community preset
 * (ExternalPresetItem) to the camera, 3 downloads it into the custom filters, 4 deletes the custom
 * filter of a SelectablePresetItem, 5 saves a Preset (the camera's look) as a custom filter, 6
 * applies a SelectablePresetItem's preset to the camera (after the model's trial check), 7 selects
 * it.
 */
package h4

import com.pelnemex.super16.presets.ExternalPresetItem
import com.pelnemex.super16.presets.Preset
import com.pelnemex.super16.presets.PresetsPopup
import com.pelnemex.super16.presets.SelectablePresetItem

class PresetsPopupCallback(
    @JvmField val popup: PresetsPopup,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        val model = popup.model
        when (kind) {
            0 -> model.session.reset()
            1 -> model.export(item as Preset)
            2 -> popup.applyPreset((item as ExternalPresetItem).preset)
            3 -> model.download(item as ExternalPresetItem)
            4 -> model.delete((item as SelectablePresetItem).preset)
            5 -> model.save(item as Preset)
            6 -> model.apply((item as SelectablePresetItem).preset, popup::applyPreset)
            7 -> model.session.select((item as SelectablePresetItem).preset.id)
        }
    }
}
