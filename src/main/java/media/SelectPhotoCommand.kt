/*
 * handleResult turns a successful result's URI into a file path and passes it to onResult. Any
 * other result, a null stream or a copy error ends without a callback; errors are reported first.
 */
package media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import libraries.ErrorReporter
import java.io.File

/** The system picker's result (request 12): the picked image, copied to the app's cache so it has a file path. */
class SelectPhotoCommand(context: Context) : command.ActivityResultCommand {

    private val appContext = context.applicationContext

    var onResult: ((String) -> Unit)? = null

    override fun canHandle(requestCode: Int): Boolean = requestCode == REQUEST_CODE

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data ?: return
        if (resultCode != Activity.RESULT_OK) return
        val filePath = try {
            copyToCache(uri)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        } ?: return
        onResult?.invoke(filePath)
    }

    private fun copyToCache(uri: Uri): String? {
        // A file URI already has a path, so no copy is made.
        if (uri.scheme == "file") return uri.path
        val input = appContext.contentResolver.openInputStream(uri) ?: return null
        val folder = File(appContext.cacheDir, FOLDER).apply { mkdirs() }
        // The millisecond timestamp keeps each picked copy apart from earlier ones in the same
        // folder.
        val file = File(folder, "picked_${System.currentTimeMillis()}")
        // use closes both streams even when the copy fails.
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file.absolutePath
    }

    companion object {
        const val REQUEST_CODE = 12
        private const val FOLDER = "selected_photos"
    }
}
