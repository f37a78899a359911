package imagecamera

import android.hardware.camera2.CameraDevice
import com.elvalia.imagecameralib.ImageCameraFragment
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes with the opened camera; an error before opening fails the open, a disconnect afterwards closes the screen. */
class CameraStateCallback(
    private val continuation: CancellableContinuation<CameraDevice>,
    private val fragment: ImageCameraFragment,
    private val cameraId: String
) : CameraDevice.StateCallback() {

    override fun onOpened(device: CameraDevice) {
        continuation.resume(device)
    }

    override fun onDisconnected(device: CameraDevice) {
        fragment.activity?.finish()
    }

    override fun onError(device: CameraDevice, error: Int) {
        val exception = RuntimeException("Camera $cameraId error: ($error)")
        if (continuation.isActive) continuation.resumeWithException(exception)
    }
}
