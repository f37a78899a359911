package editviewmodel

import cache.DownloadCache
import com.elvalia.artisan.cartoon.photo.editor.data.magic.MagicDownloaderClient
import io.reactivex.Observable
import model.MagicRequest
import model.MagicResult

/**
 * Gets a style's result for the current photo: from [cache] when it was fetched before, else from the AI image
 * server through [client], sending the server's cache key of the photo once it has one.
 */
class MagicLoader(val client: MagicDownloaderClient, val cache: DownloadCache) {

    fun load(request: MagicRequest): Observable<MagicResult> {
        cache[request.styleId]?.let { return Observable.just(it) }
        return Observable.create<MagicResult> { emitter ->
            client.downloadImage(request, cache.serverSeed, emitter)
        }.doOnNext { if (it is MagicResult.Success) cache.put(it) }
    }
}
