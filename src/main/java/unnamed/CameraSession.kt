/*
 * The capture session of an open camera: create suspends until the session for the output surfaces
 * is configured; repeat sends the repeating request, and close ends the session.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.view.Surface
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CameraSession(@JvmField val session: CameraCaptureSession) {
    @Throws(CameraAccessException::class)
    fun repeat(request: CaptureRequest, handler: Handler) = session.setRepeatingRequest(request, null, handler)

    fun close() = session.close()

    companion object {
        @Suppress("DEPRECATION")
        suspend fun create(device: CameraDevice, surfaces: List<Surface>, handler: Handler): CameraSession =
            suspendCancellableCoroutine { continuation ->
                device.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) = continuation.resume(CameraSession(session))

                    override fun onConfigureFailed(session: CameraCaptureSession) =
                        continuation.resumeWithException(CameraAccessException(CameraAccessException.CAMERA_ERROR))
                }, handler)
            }
    }
}
