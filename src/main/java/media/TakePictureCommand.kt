/*
 * handleResult calls onResult only for an OK result whose savedFilePath extra names an existing
 * file. Every other outcome, including a missing extra or a deleted file, calls onCancelled; an
 * unset callback drops that outcome.
 */
package media

import android.app.Activity
import android.content.Context
import android.content.Intent
import command.ActivityResultCommand
import java.io.File

/** The camera screen's result (request 9191): the path of the photo it saved, or a cancel. */
class TakePictureCommand(context: Context) : ActivityResultCommand {

    var onResult: ((String) -> Unit)? = null

    var onCancelled: (() -> Unit)? = null

    override fun canHandle(requestCode: Int): Boolean = requestCode == REQUEST_CODE

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val filePath = data?.getStringExtra(KEY_SAVED_FILE_PATH)
        // isFile also rejects a path that points to a directory.
        if (resultCode == Activity.RESULT_OK && filePath != null && File(filePath).isFile) {
            onResult?.invoke(filePath)
        } else {
            onCancelled?.invoke()
        }
    }

    companion object {
        const val REQUEST_CODE = 9191
        const val KEY_SAVED_FILE_PATH = "savedFilePath"
    }
}
