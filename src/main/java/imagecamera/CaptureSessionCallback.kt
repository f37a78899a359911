/*
 * Bridges the session-configuration callback to a suspended coroutine. A configured session
 * resumes it with the session. A failed configuration resumes it with an exception naming the
 * device id.
 */
package imagecamera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes with the configured capture session, or fails when the session cannot be configured. */
class CaptureSessionCallback(
    private val continuation: Continuation<CameraCaptureSession>,
    private val device: CameraDevice
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        continuation.resume(session)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        // A Continuation may resume only once; camera2 reports one of these two outcomes per
        // session.
        continuation.resumeWithException(RuntimeException("Camera ${device.id} session configuration failed"))
    }
}
