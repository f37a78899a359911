/*
 * Shows the camera screen when run. It builds an ImageCameraFragment whose arguments carry the
 * launching intent's camera request, then puts it in the activity's container in place of any
 * fragment there.
 */
package imagecamera

import android.os.Bundle
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagecameralib.ImageCameraActivity
import com.elvalia.imagecameralib.ImageCameraFragment
import com.elvalia.imagecameralib.data.CameraRequest

/** Adds the camera fragment to the activity's container, handing on the caller's KEY_CAMERA_REQUEST as CAMERA_REQUEST_BUNDLE. */
class DelayedRunnable(private val activity: ImageCameraActivity, private val kind: Int) : Runnable {

    override fun run() {
        // Committing after state is saved throws IllegalStateException, so late runs are dropped.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        val fragment = ImageCameraFragment()
        fragment.arguments = Bundle().apply {
            // An intent without the extra stores null under the key.
            putParcelable(
                "CAMERA_REQUEST_BUNDLE",
                activity.intent.getParcelableExtra<CameraRequest>("KEY_CAMERA_REQUEST")
            )
        }
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }
}
