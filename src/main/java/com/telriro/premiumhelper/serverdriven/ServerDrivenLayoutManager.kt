/*
 * Loads the server-driven premium layout over the network and publishes it through a state flow
 * that other classes read. loadLayout resolves a localized path and fallback URL, then builds a
 * loader with the shared client. If a layout comes back, it stores it, caches the layout's images
 * and reports the caching time to analytics. The whole sequence runs under one timeout. Exceptions
 * other than CancellationException are logged and leave the current state as it was.
 */
package com.telriro.premiumhelper.serverdriven

import android.content.Context
import androidx.core.os.bundleOf
import com.evritec.composeremote.component.LayoutWithVariables
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.serverdriven.loading.ImageCacher
import com.telriro.premiumhelper.serverdriven.loading.LocalizedUrlResolver
import com.telriro.premiumhelper.serverdriven.loading.NetworkClientHolder
import com.telriro.premiumhelper.serverdriven.loading.NetworkServerDrivenUiLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource

internal class ServerDrivenLayoutManager(
    private val configuration: Configuration,
    private val analytics: Analytics,
    private val cachedOnlyProvider: suspend (Context) -> Boolean
) {

    /**
     * Null until a load succeeds; ServerDrivenIntentFactory reads this to decide whether to create
     * an intent.
     */
    private val mutableLayout = MutableStateFlow<LayoutWithVariables?>(null)
    val layoutState = mutableLayout.asStateFlow()

    @Suppress("TooGenericExceptionCaught")
    suspend fun loadLayout(context: Context, timeout: Long) {
        try {
            // The timeout in milliseconds covers URL resolution, download and image caching
            // together.
            withTimeout(timeout) {
                val (path, fallbackUrl) = LocalizedUrlResolver(configuration).resolveUrls(context)
                val client = NetworkClientHolder.get(context)
                val ioDispatcher = Dispatchers.IO
                val loader = NetworkServerDrivenUiLoader(
                    client,
                    ioDispatcher,
                    Json,
                    analytics,
                    NetworkServerDrivenUiLoader.LoadParams(
                        path,
                        fallbackUrl,
                        { cachedOnlyProvider(context) }
                    )
                )
                // A null result ends the block without publishing a layout, caching images or
                // sending the event.
                val layout = loader.loadJson() ?: return@withTimeout
                // Published before image caching, so observers get the layout even if caching
                // later throws or runs out of time.
                mutableLayout.value = layout

                val cachingTimeSource = TimeSource.Monotonic.markNow()
                val imageCacher = ImageCacher(context)
                imageCacher.fetchAndCacheImages(layout)
                val cachingTime = cachingTimeSource.elapsedNow()

                // Uses the second-to-last path segment of the fallback URL, so
                // ".../layouts/abc123/layout.json" gives "abc123".
                val layoutId = fallbackUrl.substringBeforeLast('/').substringAfterLast('/')
                analytics.sendEvent(
                    "Premium_SDU_image_cached",
                    bundleOf(
                        "image_caching_time" to cachingTime.toString(),
                        "layout_id" to layoutId
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being logged as a load failure.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to load SDU layout")
        }
    }
}
