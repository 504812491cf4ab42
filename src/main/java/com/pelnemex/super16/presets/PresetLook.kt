/*
 * PresetLook: a preset's film look and the camera's look (unnamed.FrameParams), which holds fewer
 * values: jitter, flicker, temperature, tint, blur, grain strength, vignette, scratches, their
 * colour, stains, one light leak, which is the preset's red (warm) static leak, and the tone curve
 * (the preset's characteristic curve; an empty one is the look's default). In a preset,
 * MAX_VALUE (and a negative stain intensity) marks a value as unset, as in
 * PredefinedPreset.defaultPreset: applied, an unset value gives the look's default.
 */
package com.pelnemex.super16.presets

import com.pelnemex.super16.FrameMode

import unnamed.FrameParams

object PresetLook {

    /** Puts the preset's values into look, the unset ones as the look's defaults. */
    fun apply(preset: Preset, look: FrameParams) {
        val default = FrameParams()
        look.jitterLevel = preset.jitterLevel.orDefault(default.jitterLevel)
        look.expFlickerLevel = preset.expFlickerLevel.orDefault(default.expFlickerLevel)
        look.temperature = preset.temperature.orDefault(default.temperature)
        look.tint = preset.tint.orDefault(default.tint)
        look.blur = preset.blur.orDefault(default.blur)
        look.grainStrength = preset.grainStrength.orDefault(default.grainStrength)
        look.vignette = preset.vignette.orDefault(default.vignette)
        look.verticalScratch = preset.verticalScratch.orDefault(default.verticalScratch)
        look.stainScratchIntensity = preset.stainScratchIntensity.takeIf { it >= 0 }.orDefault(default.stainScratchIntensity)
        look.scratchesColor = preset.scratchesColor.orDefault(default.scratchesColor)
        look.lightLeakStrength = preset.lightLeakRedStatic.orDefault(default.lightLeakStrength)
        // A curve needs two points of each: an empty (or broken) one gives the default curve.
        val curve = preset.characteristicCurveX.size >= 2 && preset.characteristicCurveX.size == preset.characteristicCurveY.size
        look.curveX = if (curve) preset.characteristicCurveX.copyOf() else default.curveX
        look.curveY = if (curve) preset.characteristicCurveY.copyOf() else default.curveY
    }

    /**
     * The preset of look and mode, named title: the default preset's values with the look's put
     * over them.
     */
    fun preset(look: FrameParams, mode: FrameMode, id: String, title: String): Preset =
        of(PredefinedPreset.defaultPreset(), id, false).copy(
            presetTitle = title,
            jitterLevel = look.jitterLevel,
            expFlickerLevel = look.expFlickerLevel,
            temperature = look.temperature,
            tint = look.tint,
            blur = look.blur,
            grainStrength = look.grainStrength,
            vignette = look.vignette,
            verticalScratch = look.verticalScratch,
            stainScratchIntensity = look.stainScratchIntensity,
            scratchesColor = look.scratchesColor,
            lightLeakRedStatic = look.lightLeakStrength,
            characteristicCurveX = look.curveX.copyOf(),
            characteristicCurveY = look.curveY.copyOf(),
            frameMode = mode
        )

    /** A predefined preset as a Preset of this id; it has no filter. */
    fun of(preset: PredefinedPreset, id: String, deletable: Boolean): Preset = with(preset) {
        Preset(
            id = id, presetTitle = title, presetPreview = gifPreview, jitterLevel = jitterLevel,
            verticalShake = verticalShake, expFlickerLevel = expFlickerLevel, chroma = chroma,
            temperature = temperature, tint = tint, saturation = saturation, contrast = contrast, blur = blur,
            grainStrength = grainStrength, grainSize = grainSize, grainSmoothness = grainSmoothness,
            grainChroma = grainChroma, grainDarkLevel = grainDarkLevel, vignette = vignette,
            verticalScratch = verticalScratch, stainScratchIntensity = stainScratchIntensity,
            scratchesColor = scratchesColor, perfColor = perfColor, halationIntensity = halationIntensity,
            halationIntensityV2 = halationIntensityV2, halationCuttoff = halationCuttoff,
            halationRadius = halationRadius, halationHueGreen = halationHueGreen, halationHueBlue = halationHueBlue,
            lightLeakBlueStatic = lightLeakBlueStatic, lightLeakRedStatic = lightLeakRedStatic,
            lightLeakHoles = lightLeakHoles, pseudoExposure = pseudoExposure, distortCenter = distortCenter,
            distortEdges = distortEdges, swirl = swirl, filterIntensity = filterIntensity,
            currentFilterPosition = currentFilterPosition, filterId = null, filterName = null, filterCode = null,
            filterPreview = null, characteristicCurveX = characteristicCurveX,
            characteristicCurveY = characteristicCurveY, frameMode = frameMode, isDeletable = deletable
        )
    }

    private fun Int?.orDefault(default: Int) = if (this == null || this == Int.MAX_VALUE) default else this

    private fun Float.orDefault(default: Float) = if (this == Float.MAX_VALUE) default else this
}
