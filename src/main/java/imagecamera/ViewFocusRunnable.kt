package imagecamera

import com.elvalia.imagecameralib.ImageCameraFragment

/** Gives the camera screen's root the focus again. */
class ViewFocusRunnable(private val fragment: ImageCameraFragment) : Runnable {
    override fun run() {
        if (fragment.view != null) fragment.binding.root.requestFocus()
    }
}
