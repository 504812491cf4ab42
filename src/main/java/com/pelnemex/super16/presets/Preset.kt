/*
 * Holds one complete set of film-look settings: motion jitter, shake and flicker, color, grain,
 * scratches, halation, light leaks, lens distortion, a chosen filter with its intensity, and a
 * tone curve given as two DoubleArrays of X and Y points, plus a frame mode and whether the user
 * may delete it.
 */
package com.pelnemex.super16.presets

import com.pelnemex.super16.FrameMode
import java.io.Serializable
import unnamed.Actual
import unnamed.Entity

/**
 * The annotation argument names the listId property below, which mirrors id.
 */
@Entity("listId")
data class Preset(
        var id: String,
        var presetTitle: String,
        var presetPreview: String?,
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
        var distortCenter: Float,
        var distortEdges: Float,
        var swirl: Float,
        var filterIntensity: Float,
        var currentFilterPosition: Int,
        var filterId: String?,
        var filterName: String?,
        var filterCode: String?,
        var filterPreview: String?,
        var characteristicCurveX: DoubleArray,
        var characteristicCurveY: DoubleArray,
        var frameMode: FrameMode,
        var isDeletable: Boolean
) : Actual, Serializable {

    // Taken straight from id, so two presets with the same id share a listId.
    override val listId: String
        get() = id

    // Always null, whatever item is passed in.
    override fun calculatePayload(other: Actual): Any? = null
}
