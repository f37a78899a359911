/*
 * Launches the camera through an activity-result launcher and asks it to write the photo to the
 * given Uri. Any exception is sent to ErrorReporter and, when a context is supplied, shown as a
 * toast.
 */
package app.gallery.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import libraries.ErrorReporter
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.PremiumHelper

fun ActivityResultLauncher<Intent>.launchCamera(
    context: Context?,
    imageUri: Uri,
) {
    try {
        PremiumHelper.getInstance().onExternalActivityStarted()
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // This assignment replaces any other flags, leaving only read permission on the output
            // Uri.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }
        launch(takePictureIntent)
    } catch (e: Exception) {
        // With no listener registered, a setup hint is logged and the ?. call below reports
        // nothing.
        if (ErrorReporter.listener == null) {
            Log.e(
                "LyrebirdErrorReporter",
                "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
            )
        }
        ErrorReporter.listener?.reportError(e)
        if (context != null) {
            Toast.makeText(context, R.string.photo_activity_no_camera, Toast.LENGTH_SHORT).show()
        }
    }
}
