/*
 * Adapts an untyped target to two callback interfaces by casting it. The three-long call goes to
 * the target as xj2, and an activity result reports success to it as a CameraCaptureResultHandler.
 */
package app.gallery.intent

import androidx.activity.result.ActivityResult
import com.elvalia.gallerylib.ui.CameraCaptureResultHandler
import f.a_2
import yads.xj2
import yads.`as`

class ResultOkCallback(val target: Any) : a_2<ActivityResult>, `as` {

    override fun a(sourceWidth: Long, sourceHeight: Long, smallestWidth: Long) {
        (target as xj2).a(sourceWidth, sourceHeight, smallestWidth)
    }

    override fun onActivityResult(result: ActivityResult) {
        // -1 equals Activity.RESULT_OK, so cancel or any other code reports false.
        val success = result.b == -1
        (target as CameraCaptureResultHandler).invoke(success)
    }

}
