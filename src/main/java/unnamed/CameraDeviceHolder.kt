/*
 * One open camera device. open suspends until the CameraManager has opened the camera with the
 * given id, and fails with a CameraAccessException when the camera is disconnected or reports an
 * error first; close releases it.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CameraDeviceHolder(@JvmField val device: CameraDevice) {
    fun close() = device.close()

    companion object {
        @android.annotation.SuppressLint("MissingPermission")
        suspend fun open(manager: CameraManager, id: String, handler: Handler): CameraDeviceHolder =
            suspendCancellableCoroutine { continuation ->
                manager.openCamera(id, object : CameraDevice.StateCallback() {
                    override fun onOpened(camera: CameraDevice) {
                        if (continuation.isActive) continuation.resume(CameraDeviceHolder(camera)) else camera.close()
                    }

                    override fun onDisconnected(camera: CameraDevice) = fail(camera, CameraAccessException.CAMERA_DISCONNECTED)

                    override fun onError(camera: CameraDevice, error: Int) = fail(camera, CameraAccessException.CAMERA_ERROR)

                    private fun fail(camera: CameraDevice, reason: Int) {
                        camera.close()
                        if (continuation.isActive) continuation.resumeWithException(CameraAccessException(reason))
                    }
                }, handler)
            }
    }
}
