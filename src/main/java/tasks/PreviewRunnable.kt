package tasks

import com.elvalia.imagecameralib.ImageCameraFragment

/** Opens the camera and starts the preview once the surface exists. */
class PreviewRunnable(private val fragment: ImageCameraFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.initializeCamera()
    }
}
