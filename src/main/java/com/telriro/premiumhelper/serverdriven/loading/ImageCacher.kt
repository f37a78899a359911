/*
 * Prefetches the image assets named in a server-driven layout's variables into Coil's cache. It
 * scans the "assets" map for values ending in an image extension and enqueues one request per URL
 * on the app-wide singleton loader. It then suspends on the IO dispatcher until every request has
 * finished.
 */
package com.telriro.premiumhelper.serverdriven.loading

import android.content.Context

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.BlackholeDecoder
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.ImageResult

import com.evritec.composeremote.component.LayoutWithVariables

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ImageCacher(private val context: Context) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val imageLoader: ImageLoader = SingletonImageLoader.get(context)

    suspend fun fetchAndCacheImages(layoutWithVariables: LayoutWithVariables): List<ImageResult> = withContext(dispatcher) {
        // Returns an empty list when there is no "assets" entry or it is not a map.
        val assets = layoutWithVariables.variables["assets"] as? Map<*, *> ?: return@withContext emptyList()

        // Only asset values that point to image files are prefetched
        val imageUrls = assets.mapNotNull { (key, value) ->
            val v = (value as? Map<*, *>)?.get("value") as String?
            if (v != null && (v.endsWith("jpg") || v.endsWith("png") || v.endsWith("jpeg") || v.endsWith("svg"))) v
            else null
        }

        val deferred = imageUrls.map { url ->
            val request = ImageRequest.Builder(context)
                .data(url)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .decoderFactory(BlackholeDecoder.Factory())
                .build()

            imageLoader.enqueue(request).job
        }

        // A failed download gives an ErrorResult in the list and does not throw.
        deferred.awaitAll()
    }
}
