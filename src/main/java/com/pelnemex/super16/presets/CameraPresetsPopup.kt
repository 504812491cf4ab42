/*
 * CameraPresetsPopup: the presets popup that the camera opens. Its current preset is the camera's
 * look (ControlPanel.look) and frame mode, named as the next custom filter; applying a preset hands
 * it to the camera (Super16CameraActivity.z0); a file is imported as an external custom filter; the
 * store and publishing buttons switch the list to those sources (the store fetches as the camera's
 * billing client tells the user's paid status, which publishing heeds too); messages
 * show in the popup's message line.
 */
package com.pelnemex.super16.presets

import android.view.View

import com.pelnemex.super16.ui.Super16CameraActivity

import q4.PresetSource
import q4.PresetsModel

import java.io.File
import java.util.UUID

class CameraPresetsPopup(
    private val camera: Super16CameraActivity,
    rotate: Boolean,
    model: PresetsModel
) : PresetsPopup(camera, rotate, model) {

    init {
        model.paid = { camera.billingClient?.paid == true }
    }

    override fun currentPreset(): Preset =
        PresetLook.preset(camera.M().look, camera.m(), UUID.randomUUID().toString(), model.newFilterName())

    override fun onFileSelected(file: File) = model.importFile(file)

    override fun onPublishRequested() = model.selectSource(PresetSource.PUBLISH)

    override fun onStoreRequested() = model.selectSource(PresetSource.STORE)

    override fun showMessage(message: String) {
        binding.tvMessage.text = message
        binding.tvMessage.visibility = View.VISIBLE
    }

    override fun applyPreset(preset: Preset) = Super16CameraActivity.z0(camera, preset)
}
