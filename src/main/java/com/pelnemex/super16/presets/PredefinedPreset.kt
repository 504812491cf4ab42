/*
 * Holds one full set of effect settings (grain, halation, light leaks, scratches, distortion and
 * more) as a list item, along with a title, a preview string, a frame mode and a characteristic
 * curve given as paired X and Y arrays. The companion builds a default instance. The list hooks
 * identify items by title and never report a change payload.
 */
package com.pelnemex.super16.presets

import com.pelnemex.super16.FrameMode
import unnamed.ListItem

/**
 * As a data class it compares the two curve arrays by reference, so copies whose curves hold equal
 * values in new arrays are not equal. The last four fields default to zero, except
 * filterIntensity, which defaults to 1.
 */
data class PredefinedPreset(
    var title: String,
    var gifPreview: String,
    var jitterLevel: Int,
    var verticalShake: Int,
    var expFlickerLevel: Int,
    var chroma: Float,
    var temperature: Int,
    var tint: Int,
    var saturation: Float,
    var contrast: Float,
    var blur: Int,
    var grainStrength: Float,
    var grainSize: Float,
    var grainSmoothness: Float,
    var grainChroma: Float,
    var grainDarkLevel: Float,
    var vignette: Float,
    var verticalScratch: Float,
    var stainScratchIntensity: Int,
    var scratchesColor: Float,
    var perfColor: Float,
    var halationIntensity: Float,
    var halationIntensityV2: Float?,
    var halationCuttoff: Float,
    var halationRadius: Int,
    var halationHueGreen: Float,
    var halationHueBlue: Float,
    var lightLeakBlueStatic: Float,
    var lightLeakRedStatic: Float,
    var lightLeakHoles: Float,
    var pseudoExposure: Float,
    var currentFilterPosition: Int,
    var characteristicCurveX: DoubleArray,
    var characteristicCurveY: DoubleArray,
    var frameMode: FrameMode,
    var distortCenter: Float = 0.0f,
    var distortEdges: Float = 0.0f,
    var swirl: Float = 0.0f,
    var filterIntensity: Float = 1.0f
) : ListItem {
    companion object {
        /** The title of the default preset. */
        const val DEFAULT_TITLE = "Default"

        /**
         * Each call returns a new instance, so mutating its var fields leaves later defaults
         * untouched. Most numeric levels are set to their type's MAX_VALUE rather than a normal
         * level. halationIntensityV2 is 0.46; the hue, light-leak, exposure and filter position
         * fields are zero; both colors are 0.5 and stainScratchIntensity is -1. The curves are
         * empty arrays, the title is DEFAULT_TITLE and the frame mode is NONE (no film frame).
         */
        fun defaultPreset(): PredefinedPreset {
            return PredefinedPreset(
                title = DEFAULT_TITLE,
                gifPreview = "",
                chroma = Float.MAX_VALUE,
                temperature = Int.MAX_VALUE,
                saturation = Float.MAX_VALUE,
                contrast = Float.MAX_VALUE,
                grainStrength = Float.MAX_VALUE,
                grainSize = Float.MAX_VALUE,
                vignette = Float.MAX_VALUE,
                halationIntensity = Float.MAX_VALUE,
                halationIntensityV2 = 0.46f,
                halationCuttoff = Float.MAX_VALUE,
                jitterLevel = Int.MAX_VALUE,
                verticalScratch = Float.MAX_VALUE,
                verticalShake = Int.MAX_VALUE,
                characteristicCurveX = DoubleArray(0),
                characteristicCurveY = DoubleArray(0),
                tint = Int.MAX_VALUE,
                blur = Int.MAX_VALUE,
                expFlickerLevel = Int.MAX_VALUE,
                grainChroma = Float.MAX_VALUE,
                grainDarkLevel = Float.MAX_VALUE,
                grainSmoothness = Float.MAX_VALUE,
                halationRadius = Int.MAX_VALUE,
                halationHueGreen = 0f,
                halationHueBlue = 0f,
                lightLeakBlueStatic = 0f,
                lightLeakRedStatic = 0f,
                lightLeakHoles = 0f,
                pseudoExposure = 0.0f,
                currentFilterPosition = 0,
                frameMode = FrameMode.NONE,
                stainScratchIntensity = -1,
                scratchesColor = 0.5f,
                perfColor = 0.5f,
                distortEdges = Float.MAX_VALUE,
                distortCenter = Float.MAX_VALUE,
                swirl = Float.MAX_VALUE,
                filterIntensity = Float.MAX_VALUE
            )
        }
    }

    /**
     * Two presets with the same title get the same list id.
     */
    override fun getListId(): String {
        return title
    }

    /**
     * Always null, so changed presets with the same id carry no partial-change payload.
     */
    override fun calculatePayload(other: ListItem): Any? {
        return null
    }
}
