/*
 * Adapts an untyped target to the activity-result callback by casting it: an activity result
 * reports success to it as a CameraCaptureResultHandler.
 */
package app.gallery.intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elvalia.gallerylib.ui.CameraCaptureResultHandler

class ResultOkCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // -1 equals Activity.RESULT_OK, so cancel or any other code reports false.
        val success = result.resultCode == -1
        (target as CameraCaptureResultHandler).invoke(success)
    }

}
