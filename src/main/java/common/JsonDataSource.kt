/*
 * Both readers decode with the given Gson into the requested class. readAsset reads the asset
 * synchronously. readRemote blocks until FileBox reports its first result that passes the status
 * filter. A downloaded record is parsed from its file, a failure rethrows its throwable, and any
 * other result gives null.
 */
package common

import android.content.Context
import app.filebox.FileBoxRequest
import app.filebox.FileBoxResult
import app.filebox.FileBoxSource
import app.media.FileStatusFilter
import com.google.gson.Gson
import java.io.File

/**
 * Reads JSON files of the app's assets, or of urls through the FileBox cache, with Gson.
 */
class JsonDataSource(
    private val context: Context,
    private val fileBox: FileBoxSource,
    private val gson: Gson
) {

    fun <T> readAsset(path: String, type: Class<T>): T? {
        // assets.open throws IOException when the path does not exist in the assets.
        return context.assets.open(path).reader().use { gson.fromJson(it, type) }
    }

    fun <T> readRemote(url: String, type: Class<T>): T? {
        // blockingFirst blocks the calling thread until an item passes the filter. It throws
        // NoSuchElementException if the stream completes without one.
        val result = fileBox.loadDirectory(FileBoxRequest(url))
            .filter(FileStatusFilter()::invoke)
            .blockingFirst()
        return when (result) {
            is FileBoxResult.Downloaded -> File(result.record.originalFilePath).reader().use { gson.fromJson(it, type) }
            is FileBoxResult.Failure -> throw result.throwable
            else -> null
        }
    }
}
