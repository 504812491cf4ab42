package com.pelnemex.super16.presets

import android.Manifest
import android.app.Application
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.R
import com.pelnemex.super16.data.AppDatabase
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.knob.Knob
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import q4.PresetsModel
import unnamed.FrameParams
import java.io.File
import kotlin.concurrent.thread

/** The camera's presets button opens the presets popup, and what is picked there acts on the camera's look. */
@RunWith(RobolectricTestRunner::class)
class PresetsPopupTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera: Super16CameraActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done holds; the database answers on its own threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Before
    fun startCamera() {
        thread { AppDatabase.getInstance(app).clearAllTables() }.join()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        val surface = Surface(SurfaceTexture(0))
        camera.surfaceCreated(object : SurfaceHolder by camera.P().holder {
            override fun getSurface() = surface
        })
        idle()
    }

    /** Opens the presets popup and gives back its grid once it lists count items. */
    private fun openPresets(count: Int): RecyclerView {
        camera.findViewById<View>(R.id.presets).performClick()
        idle()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val grid = popup.contentView.findViewById<RecyclerView>(R.id.presets_recycle)
        waitFor("$count presets") { grid.adapter!!.itemCount == count && grid.findViewHolderForAdapterPosition(count - 1) != null }
        return grid
    }

    private fun RecyclerView.cell(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView as TextView

    private fun knob(id: Int) = camera.findViewById<Knob>(id)

    @Test
    fun predefinedPresetAppliedFromThePopupSetsTheCamerasLookAndFrameMode() {
        knob(R.id.knobGrain).setValue(40, true)
        knob(R.id.knobTemperature).setValue(3200, true)
        assertEquals(FrameMode.FILM_SUPER16MM_RAW, camera.frameMode)

        val grid = openPresets(2)
        assertEquals(PredefinedPreset.DEFAULT_TITLE, grid.cell(1).text.toString())
        grid.cell(1).performClick()
        waitFor("the default look") { camera.M().look.grainStrength == 0f }

        val look = camera.M().look
        assertEquals(6600, look.temperature)
        assertSame(look, camera.frameRenderer!!.params)
        assertEquals(0, knob(R.id.knobGrain).value)
        assertEquals(FrameMode.NONE, camera.frameMode)
    }

    @Test
    fun customFilterSavedIsListedWhenThePopupReopensAndApplies() {
        knob(R.id.knobGrain).setValue(70, true)
        knob(R.id.knobTint).setValue(130, true)
        val grid = openPresets(2)
        assertEquals(app.getString(R.string.presets_save), grid.cell(0).text.toString())
        grid.cell(0).performClick()
        waitFor("the saved filter") { grid.adapter!!.itemCount == 3 }
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnCloseChooser).performClick()
        idle()

        knob(R.id.knobGrain).setValue(10, true)
        knob(R.id.knobTint).setValue(100, true)
        val reopened = openPresets(3)
        assertEquals(app.getString(R.string.presets_custom_name, 1), reopened.cell(2).text.toString())
        reopened.cell(2).performClick()
        waitFor("the saved look") { camera.M().look.grainStrength == 0.7f }
        assertEquals(30, camera.M().look.tint)
        assertEquals(70, knob(R.id.knobGrain).value)
    }

    @Test
    fun presetsCarryTheToneCurveAndAnEmptyOneGivesTheDefault() {
        val look = camera.M().look
        look.curveY[2] = 180.0
        val grid = openPresets(2)
        grid.cell(0).performClick()
        waitFor("the saved filter") { grid.adapter!!.itemCount == 3 && grid.findViewHolderForAdapterPosition(2) != null }
        // The default preset has no curve: the look's default comes back.
        grid.cell(1).performClick()
        waitFor("the default curve") { camera.M().look.curveY[2] == 100.0 }
        assertArrayEquals(FrameParams().curveY, camera.M().look.curveY, 0.0)
        grid.cell(2).performClick()
        waitFor("the saved curve") { camera.M().look.curveY[2] == 180.0 }
        assertSame(camera.M().look, camera.frameRenderer!!.params)
    }

    @Test
    fun customFilterDeletedWithALongPressLeavesTheList() {
        openPresets(2).cell(0).performClick()
        val grid = openPresets(3)
        grid.cell(2).performLongClick()
        waitFor("the delete cell") { grid.findViewHolderForAdapterPosition(2)?.itemView?.isActivated == true }
        assertEquals(app.getString(R.string.presets_delete, app.getString(R.string.presets_custom_name, 1)), grid.cell(2).text.toString())
        grid.cell(2).performClick()
        waitFor("the deletion") { grid.adapter!!.itemCount == 2 }
    }

    @Test
    fun exportCellBesideTheSelectedFiltersDeleteCellWritesItsFile() {
        knob(R.id.knobGrain).setValue(60, true)
        openPresets(2).cell(0).performClick()
        val grid = openPresets(3)
        grid.cell(2).performLongClick()
        val name = app.getString(R.string.presets_custom_name, 1)
        waitFor("the export cell") { grid.adapter!!.itemCount == 4 && grid.findViewHolderForAdapterPosition(3) != null }
        assertEquals(app.getString(R.string.presets_export, name), grid.cell(3).text.toString())
        grid.cell(3).performClick()
        val message = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvMessage)
        waitFor("the message") { message.visibility == View.VISIBLE }
        val file = File(message.text.toString().substringAfter(app.getString(R.string.presets_exported, "")))
        val exported = com.pelnemex.super16.data.Converters().toPreset(file.readText())
        assertEquals(name, exported.presetTitle)
        assertEquals(0.6f, exported.grainStrength)
    }

    @Test
    fun fileImportedIsAnExternalFilterThatAppliesOnlyForItsTrialUses() {
        knob(R.id.knobGrain).setValue(50, true)
        val grid = openPresets(2)
        // The popup's model: an exported look, imported back from its file as the popup's onFileSelected does.
        val model = ViewModelProvider(camera)[PresetsModel::class.java]
        val look = PresetLook.preset(camera.M().look, FrameMode.FILM_16MM_RAW, "look", "Imported")
        model.export(look)
        // (The model's application: AndroidViewModelFactory keeps the first test's.)
        model.importFile(File(File(model.getApplication<Application>().filesDir, "presets"), "look.json"))
        waitFor("the imported filter") { grid.adapter!!.itemCount == 3 && grid.findViewHolderForAdapterPosition(2) != null }
        assertEquals("Imported", grid.cell(2).text.toString())

        repeat(PresetsModel.TRIAL_LOCAL_IMPORTS.toInt()) {
            knob(R.id.knobGrain).setValue(0, true)
            grid.cell(2).performClick()
            waitFor("trial use ${it + 1}") { camera.M().look.grainStrength == 0.5f }
        }
        knob(R.id.knobGrain).setValue(0, true)
        grid.cell(2).performClick()
        val message = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvMessage)
        waitFor("the refusal") { message.text.toString() == app.getString(R.string.presets_trial_over, "Imported") }
        assertEquals(0f, camera.M().look.grainStrength)
    }
}
