package com.pelnemex.super16.ui

import android.Manifest
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.util.Range
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.super16.R
import com.pelnemex.super16.widget.knob.Knob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.ModeSelector

/** The camera's controls open their popups, and what is picked there acts on the camera. */
@RunWith(RobolectricTestRunner::class)
class CameraPopupsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera: Super16CameraActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun addCamera(id: String, focalLength: Float) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(focalLength))
        shadowOf(characteristics).set(
            CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
            arrayOf(Range(15, 30), Range(24, 24), Range(30, 30)))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    @Before
    fun startCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        addCamera("0", 4f)
        addCamera("1", 9f)
        camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        val surface = Surface(SurfaceTexture(0))
        camera.surfaceCreated(object : SurfaceHolder by camera.P().holder {
            override fun getSurface() = surface
        })
        idle()
    }

    /** Clicks a control of the camera and gives back the content of the popup that it opened. */
    private fun open(control: Int): View {
        camera.findViewById<View>(control).performClick()
        idle()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        return popup.contentView
    }

    private fun RecyclerView.cell(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView as TextView

    @Test
    fun photoPickedInChooseSourceSetsWhatTheCameraShoots() {
        assertEquals(ModeSelector.VIDEO, camera.modeSelector!!.source)
        open(R.id.btnSource).findViewById<View>(R.id.btnCreatePhoto).performClick()
        idle()
        assertEquals(ModeSelector.PHOTO, camera.modeSelector!!.source)
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun fpsPickedInShutterPopupReachesTheCaptureRequest() {
        assertEquals(Range(24, 24), camera.camera2Controller!!.currentRequestHolder.request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
        val rates = open(R.id.btnFps).findViewById<RecyclerView>(R.id.rvFps)
        assertEquals("30", rates.cell(1).text.toString())
        rates.cell(1).performClick()
        idle()
        assertEquals(Range(30, 30), camera.camera2Controller!!.currentRequestHolder.request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
    }

    @Test
    fun lensPickedInWideTelePopupReopensThatCamera() {
        assertEquals("0", camera.cameraId)
        val lenses = open(R.id.btnLens).findViewById<RecyclerView>(R.id.rvFps)
        assertEquals(app.getString(R.string.lens_label, app.getString(R.string.tele), "1"), lenses.cell(1).text.toString())
        lenses.cell(1).performClick()
        idle()
        assertEquals("1", camera.cameraId)
        assertTrue(camera.previewStarted)
        assertEquals("1", camera.camera2Controller!!.characteristicsHolder.cameraId)
    }

    @Test
    fun knobTurnedInTheLookPanelChangesTheRenderersLook() {
        camera.findViewById<View>(R.id.btnLook).performClick()
        assertEquals(View.VISIBLE, camera.t().visibility)
        val grain = camera.findViewById<Knob>(R.id.knobGrain)
        grain.setValue(40, true)
        val renderer = camera.frameRenderer!!
        assertSame(camera.M().look, renderer.params)
        assertEquals(0.4f, renderer.params.grainStrength, 0.001f)
        camera.findViewById<Knob>(R.id.knobTemperature).setValue(3200, true)
        assertEquals(3200, renderer.params.temperature)
    }
}
