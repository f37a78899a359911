package fileutils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.IOException

/**
 * Turns a uri handed to the app into a file path the editor can read.
 */
object UriFileUtils {

    /**
     * A file uri gives its path. A content uri gives the media store's file path when it has one;
     * otherwise its content is copied into the cache directory and that copy's path is returned.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getPathFromUri(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path ?: throw IOException("No path in $uri")
        }
        val resolver = context.contentResolver
        resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(column)
                if (!path.isNullOrEmpty() && File(path).canRead()) return path
            }
        }
        val copy = File(context.cacheDir, "shared_" + System.currentTimeMillis())
        val input = resolver.openInputStream(uri) ?: throw IOException("Can not open $uri")
        input.use { stream -> copy.outputStream().use { stream.copyTo(it) } }
        return copy.absolutePath
    }
}
