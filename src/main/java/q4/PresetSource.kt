/*
 * PresetSource: what the presets popup lists (PresetsModel.source): LOCAL the presets on the device
 * (the predefined ones and the saved custom filters), STORE the community's presets, PUBLISH the
 * publish request cell.
 */
package q4

enum class PresetSource {
    LOCAL,
    STORE,
    PUBLISH
}
