/*
 * Returns a named subfolder of the app cache directory and creates it with its parents if it is
 * absent.
 */
package storage

import android.content.Context

import java.io.File

class AppCacheDirectory(private val appContext: Context) : DirectoryProvider {

    override fun getFolder(folderName: String): File {
        return File(appContext.cacheDir, folderName).apply { if (!exists()) mkdirs() }
    }
}
