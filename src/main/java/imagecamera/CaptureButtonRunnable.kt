package imagecamera

import com.elvalia.imagecameralib.ImageCameraFragment

/** Enables or disables the capture button. */
class CaptureButtonRunnable(private val fragment: ImageCameraFragment, private val enabled: Boolean) : Runnable {
    override fun run() {
        fragment.binding.captureButton.isEnabled = enabled
    }
}
