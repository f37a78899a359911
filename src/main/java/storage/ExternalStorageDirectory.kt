/*
 * Returns a named subfolder under the first available app storage root and creates it if it is
 * missing.
 */
package storage

import android.content.Context

import java.io.File
import java.io.FileNotFoundException

class ExternalStorageDirectory(private val appContext: Context) : DirectoryProvider {

    override fun getFolder(folderName: String): File {
        // getExternalFilesDir gives null when shared storage is unavailable, so the code falls
        // back to internal files, then cache, and throws if none is available.
        val rootFolder =
            appContext.getExternalFilesDir(null)
                ?: appContext.filesDir
                ?: appContext.cacheDir
                ?: throw FileNotFoundException("Can not access external files.")
        return File(rootFolder, folderName).apply { if (!exists()) mkdirs() }
    }
}
