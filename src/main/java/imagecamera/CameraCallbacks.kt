package imagecamera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.elvalia.imagecameralib.ImageCameraFragment

/** The shutter flash: whitens the overlay for a moment when the capture starts. */
class CameraCallbacks(private val fragment: ImageCameraFragment) : Runnable {

    override fun run() {
        val overlay = fragment.binding.overlayView
        overlay.foreground = ColorDrawable(Color.argb(150, 255, 255, 255))
        overlay.postDelayed({ overlay.foreground = null }, FLASH_MILLIS)
    }

    private companion object {
        const val FLASH_MILLIS = 50L
    }
}
