package com.pelnemex.super16.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import com.pelnemex.super16.FrameMode
import com.pelnemex.super16.R
import com.pelnemex.super16.widget.CheckableChipView
import com.pelnemex.super16.widget.FocusReticleView
import com.pelnemex.super16.widget.FullscreenGraphView
import com.pelnemex.super16.widget.knob.Knob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.FrameRequest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A back camera whose frame-rate ranges include 30, a fixed 25 and a fixed 24 fps. */
    private fun addBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(
            CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
            arrayOf(Range(15, 30), Range(30, 30), Range(25, 25), Range(24, 24)))
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** Starts the camera screen and hands it a surface, as the window would. */
    private fun startWithSurface(): ActivityController<Super16CameraActivity> {
        val controller = Robolectric.buildActivity(Super16CameraActivity::class.java).setup()
        val camera = controller.get()
        val surface = Surface(SurfaceTexture(0))
        val holder = object : SurfaceHolder by camera.P().holder {
            override fun getSurface() = surface
        }
        camera.surfaceCreated(holder)
        idle()
        return controller
    }

    private fun startGranted(): ActivityController<Super16CameraActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        addBackCamera()
        return startWithSurface()
    }

    @Test
    fun grantedCameraPreviewsAtTheFilmFrameRateAndClosesOnPause() {
        val controller = startGranted()
        val camera = controller.get()

        assertTrue(camera.previewStarted)
        // 1080 lines, the resolution of the settings until one is picked, of the 4:3 frame.
        assertEquals(Size(1440, 1080), camera.v1())
        val request = camera.camera2Controller!!.currentRequestHolder.request
        assertEquals(Range(24, 24), request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))

        controller.pause()
        assertFalse(camera.previewStarted)
        assertNull(camera.cameraDeviceHolder)
        assertTrue(camera.camera2Controller!!.closed)

        controller.resume()
        idle()
        assertTrue(camera.previewStarted)
    }

    @Test
    fun deniedPermissionKeepsThePreviewOffAndOffersSettings() {
        addBackCamera()
        val controller = startWithSurface()
        val camera = controller.get()
        val asked = shadowOf(camera).lastRequestedPermission
        assertEquals(Super16CameraActivity.REQUEST_CODE_PERMISSIONS, asked.requestCode)
        assertTrue(Manifest.permission.CAMERA in asked.requestedPermissions)

        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // A snackbar that an earlier test left with the shared SnackbarManager animates out first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(camera.previewStarted)
        val message = camera.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.camera_permission_denied_explanation), message.text.toString())

        // Granted in the app's settings: back on the screen, the preview opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller.pause().resume()
        idle()
        assertTrue(camera.previewStarted)
    }

    @Test
    fun cameraGrantedWithoutTheMicrophoneStillPreviews() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        addBackCamera()
        val camera = startWithSurface().get()
        val asked = shadowOf(camera).lastRequestedPermission
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) {
                if (asked.requestedPermissions[it] == Manifest.permission.CAMERA) PackageManager.PERMISSION_GRANTED
                else PackageManager.PERMISSION_DENIED
            })
        idle()

        assertTrue(camera.previewStarted)
    }

    @Test
    fun frameTappedOnThePickerChangesThePreviewAspectAndSize() {
        val camera = startGranted().get()
        val picker = camera.E()
        val index = FrameMode.values().indexOf(FrameMode.FILM_16X9)
        // Scroll the strip so that the 16:9 frame is the first one, then tap its middle.
        picker.offset = -index * (picker.frameWidth + picker.frameSpacing)
        val x = (picker.stripLeft + picker.frameSpacing + picker.frameWidth / 2).toFloat()
        val y = picker.height / 2f
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()

        assertEquals(index, picker.targetIndex)
        assertEquals(FrameMode.FILM_16X9, camera.m())

        assertEquals(app.getString(R.string.aspect_ratio_label_16x9), camera.d0().text.toString())
        assertEquals(9f / 16f, camera.P().aspectRatio, 0.001f)
        assertEquals(Size(1920, 1080), camera.v1())
        assertTrue(camera.previewStarted)
    }

    @Test
    fun dragOnTheCurveViewChangesTheRenderedPixelsAsTheCurveSaysAndTheCurveIsKept() {
        val controller = startGranted()
        val camera = controller.get()
        camera.findViewById<Knob>(R.id.knobScratches).setValue(0, true)
        camera.findViewById<Knob>(R.id.knobVignette).setValue(0, true)
        val graph = camera.findViewById<FullscreenGraphView>(R.id.hist_curve)
        // 255 pixels each way: a point's view x is its curve x, its view y 255 less its curve y.
        graph.layout(0, 0, 255, 255)
        fun render(level: Int) = FrameRequest().apply {
            width = 40
            height = 30
            pixels = IntArray(width * height) { 0xff000000.toInt() or (level * 0x010101) }
            frameIndex = 7
            camera.frameRenderer!!.c(this)
        }.pixels[15 * 40 + 20] and 0xff
        assertEquals(100, render(100))

        // The point at (100, 100) is dragged up to 180: 100 becomes 180, 125 halfway to 150 (165).
        graph.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 102f, 152f, 0))
        graph.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100f, 75f, 0))
        graph.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100f, 75f, 0))
        assertEquals(180, render(100))
        assertEquals(165, render(125))
        // The default curve's first point lifts the blacks, and the dragged one stayed in place.
        assertEquals(20, render(0))

        controller.pause().stop().destroy()
        val next = startWithSurface().get()
        assertEquals(180.0, next.M().look.curveY[2], 0.001)
        assertEquals(100.0, next.M().look.curveX[2], 0.001)
    }

    private fun touch(action: Int, time: Long, vararg points: Float): MotionEvent {
        val count = points.size / 2
        val ids = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(count) { MotionEvent.PointerCoords().apply { x = points[2 * it]; y = points[2 * it + 1]; pressure = 1f; size = 1f } }
        return MotionEvent.obtain(0, time, action, count, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun pinchOnThePreviewZoomsTheCameraAroundTheCentre() {
        val camera = startGranted().get()
        val preview = camera.P()
        val pointerDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 300f, 500f))
        preview.dispatchTouchEvent(touch(pointerDown, 10, 300f, 500f, 400f, 500f))
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 250f, 500f, 450f, 500f))
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 200f, 500f, 500f, 500f))

        val crop = camera.camera2Controller!!.currentRequestHolder.request.get(CaptureRequest.SCALER_CROP_REGION)!!
        assertTrue(camera.currentZoom > 1f)
        assertTrue(crop.width() < 4000)
        assertEquals(2000, crop.centerX())
        assertEquals(1500, crop.centerY())
    }

    @Test
    fun tapOnThePreviewFocusesOnTheTappedSpot() {
        val camera = startGranted().get()
        val preview = camera.P()
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 10f, 10f))
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 10f, 10f))

        val request = camera.camera2Controller!!.currentRequestHolder.request
        assertEquals(CaptureRequest.CONTROL_AF_MODE_AUTO, request.get(CaptureRequest.CONTROL_AF_MODE))
        val region = request.get(CaptureRequest.CONTROL_AF_REGIONS)!!.single()
        // The shadow camera reports orientation 0: the preview's top-left corner is the sensor's.
        assertTrue(region.x < 1000 && region.y < 1000)
        assertTrue(camera.camera2Controller!!.focusRequested)
        val reticle = camera.findViewById<FocusReticleView>(R.id.focusReticle)
        assertEquals(View.VISIBLE, reticle.visibility)
        assertEquals(10f, reticle.endX)
    }

    @Test
    fun lockChipsHoldTheExposureAndTheFocus() {
        val camera = startGranted().get()
        fun request() = camera.camera2Controller!!.currentRequestHolder.request
        assertEquals(false, request().get(CaptureRequest.CONTROL_AE_LOCK))

        camera.findViewById<CheckableChipView>(R.id.lockExposure).performClick()
        camera.findViewById<CheckableChipView>(R.id.lockFocus).performClick()
        assertEquals(true, request().get(CaptureRequest.CONTROL_AE_LOCK))
        assertEquals(CaptureRequest.CONTROL_AF_MODE_AUTO, request().get(CaptureRequest.CONTROL_AF_MODE))

        camera.findViewById<CheckableChipView>(R.id.lockExposure).performClick()
        camera.findViewById<CheckableChipView>(R.id.lockFocus).performClick()
        assertEquals(false, request().get(CaptureRequest.CONTROL_AE_LOCK))
        assertEquals(null, camera.camera2Controller!!.afModeSetting.value)
    }

    @Test
    fun turningTheDeviceSidewaysTurnsTheScreen() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val controller = Robolectric.buildActivity(Super16CameraActivity::class.java).setup()
        val camera = controller.get()
        fun gravity(x: Float, y: Float) = repeat(30) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, y, 0f)).build())
        }
        assertTrue(camera.sensorsEnabled)
        gravity(9.8f, 0f)
        assertEquals(90, camera.displayRotation)
        gravity(6.9f, 6.9f)
        assertEquals(90, camera.displayRotation)
        gravity(0f, 9.8f)
        assertEquals(0, camera.displayRotation)

        controller.pause()
        gravity(9.8f, 0f)
        assertEquals(0, camera.displayRotation)
    }

    @Test
    fun orientationLockOfTheSettingsKeepsTheControlsUprightNowAndAtTheNextStart() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.btnAbout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.prefLockOrientation).performClick()
        idle()

        val next = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        assertFalse(next.sensorsEnabled)
        repeat(30) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(9.8f, 0f, 0f)).build())
        }
        assertEquals(0, camera.displayRotation)
        assertEquals(0, next.displayRotation)
    }
}
