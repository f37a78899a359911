/*
 * Builds the storage folder from a config and maps each resolved url to one file in it, named by
 * the url's encoded name plus its extension.
 */
package storage

import android.content.Context
import app.filebox.FileBoxConfig
import com.elvalia.filebox.core.DirectoryType
import resolver.ResolvedUrl
import java.io.File

/**
 * The FileBox folder: the files of all urls of one config, named by the url hash.
 */
class FileStorage(val folder: File) {

    fun getFile(resolvedUrl: ResolvedUrl): File {
        val extension = resolvedUrl.extension.extensionText
        // With no extension the name gets no trailing dot: "abc" with "png" gives "abc.png", while
        // "abc" with "" gives "abc".
        val name = if (extension.isEmpty()) resolvedUrl.encodedFileName else "${resolvedUrl.encodedFileName}.$extension"
        return File(folder, name)
    }

    companion object {
        fun create(context: Context, config: FileBoxConfig): FileStorage {
            val directoryProvider = when (config.directoryType) {
                DirectoryType.EXTERNAL -> ExternalStorageDirectory(context)
                DirectoryType.CACHE -> AppCacheDirectory(context)
            }
            return FileStorage(directoryProvider.getFolder(config.folderName))
        }
    }
}
