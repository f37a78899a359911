/*
 * Wraps toggling the switch-camera button's enabled state as a Runnable, so it can be posted.
 */
package imagecamera

import com.elvalia.imagecameralib.ImageCameraFragment

/** Enables or disables the switch-camera button. */
class SecondaryButtonRunnable(private val fragment: ImageCameraFragment, private val enabled: Boolean) : Runnable {
    override fun run() {
        fragment.binding.toggleButton.isEnabled = enabled
    }
}
