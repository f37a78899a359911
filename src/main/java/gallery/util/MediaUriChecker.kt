package gallery.util

import android.net.Uri
import java.io.File

/** A media-store row is usable when its path names a readable, non-empty file. */
object MediaUriChecker {
    fun isValid(uri: Uri): Boolean {
        val path = uri.path ?: return false
        val file = File(path)
        return file.isFile && file.canRead() && file.length() > 0
    }
}
