package cache

import model.MagicResult

/**
 * The server results of the current photo, by style id, and the server's cache key for the photo, so a style
 * already fetched is not asked again and later styles are sent without the photo.
 */
class DownloadCache {
    var lastClearTime: Long = System.currentTimeMillis()
    val downloads: MutableMap<String, MagicResult.Success> = LinkedHashMap()

    /** The cache key the server keeps the current photo under; empty until a first result came back. */
    val serverSeed: String
        get() = downloads.values.lastOrNull()?.serverSeed.orEmpty()

    fun put(result: MagicResult.Success) {
        downloads[result.requestId] = result
    }

    operator fun get(styleId: String): MagicResult.Success? = downloads[styleId]
}
