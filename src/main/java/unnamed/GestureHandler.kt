/*
 * The camera preview's gestures: a pinch zooms the camera, a tap focuses and meters on the tapped
 * spot (the preview is portrait, the sensor turned by its orientation) and shows the reticle there.
 */
package unnamed

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.pelnemex.super16.R
import com.pelnemex.super16.ui.Super16CameraActivity
import com.pelnemex.super16.widget.FocusReticleView

class GestureHandler(private val activity: Super16CameraActivity) : PreviewGestureListener() {
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        activity.isZooming = true
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val controller = activity.camera2Controller ?: return false
        if (!activity.previewStarted) return false
        val zoom = activity.currentZoom.coerceAtLeast(1f) * detector.scaleFactor
        if (controller.h(zoom)) controller.z()
        activity.currentZoom = zoom.coerceIn(1f, controller.maxZoom.coerceAtLeast(1f))
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        activity.isZooming = false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val controller = activity.camera2Controller ?: return false
        val active = activity.cameraCharacteristics?.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        if (!activity.previewStarted || active == null) return false
        val view = activity.P()
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        // The tapped spot in the sensor's own orientation.
        val (x, y) = when (activity.sensorOrientation) {
            90 -> e.y to w - e.x
            180 -> w - e.x to h - e.y
            270 -> h - e.y to e.x
            else -> e.x to e.y
        }
        val sideways = activity.sensorOrientation % 180 != 0
        val region = Camera2Controller.D(
            (if (sideways) h else w).toInt(), (if (sideways) w else h).toInt(),
            controller.zoomSetting.value as Rect?, active, floatArrayOf(x, y))
        controller.afRegionsSetting.value = arrayOf(region)
        controller.aeRegionsSetting.value = arrayOf(region)
        controller.afModeSetting.value = CaptureRequest.CONTROL_AF_MODE_AUTO
        controller.z()
        activity.findViewById<FocusReticleView>(R.id.focusReticle).apply {
            endX = e.x
            endY = e.y
            a()
            b()
        }
        return Camera2Controller.e(controller, CameraCommand(CaptureRequest.CONTROL_AF_TRIGGER_START,
            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE), true)
    }
}
