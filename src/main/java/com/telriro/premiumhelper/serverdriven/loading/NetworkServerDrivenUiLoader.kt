/*
 * Loads a server-driven UI layout as JSON over OkHttp and decodes it into LayoutWithVariables,
 * trying a primary URL and then a fallback. loadJson switches to the injected dispatcher and calls
 * loadWithFallback, which calls load for each URL. Depending on cachedOnly, load either reads only
 * from OkHttp's cache or makes an async network call that accepts a cached copy up to one day old.
 * A success is reported to analytics with its timing and URL details. Any failure other than
 * cancellation is sent as an event and gives null.
 */
package com.telriro.premiumhelper.serverdriven.loading

import androidx.core.os.bundleOf

import com.evritec.composeremote.component.LayoutWithVariables
import com.telriro.premiumhelper.Analytics

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.TimeSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class NetworkServerDrivenUiLoader(private val okHttpClient: OkHttpClient,
                                  private val dispatcher: CoroutineDispatcher,
                                  private val json: Json,
                                  private val analytics: Analytics,
                                  private val params: LoadParams
) : LoadingCallback {

    /**
     * cachedOnly is a suspend check that is run again on every load call, so the primary and
     * fallback attempts may use different modes.
     */
    class LoadParams(
        val url: String,
        val fallbackUrl: String,
        val cachedOnly: suspend () -> Boolean
    )

    override suspend fun loadJson(): LayoutWithVariables? {
        return withContext(dispatcher) {
            try {
                val startTime = TimeSource.Monotonic.markNow()
                val jsonResult = loadWithFallback(params.url, params.fallbackUrl)
                val elapsed = startTime.elapsedNow()
                // A malformed body throws here and is caught below like a network error, so it
                // also gives null.
                val jsonObject = json.decodeFromString<LayoutWithVariables>(jsonResult.jsonString)
                // File name of the used URL without its extension, "en" if that fails
                val useMono = try {
                    // For example, a URL ending in "/fr.json" gives "fr".
                    jsonResult.usedUrl.substringAfterLast('/').substringBefore('.')
                } catch (e: Exception) {
                    "en"
                }
                val passedTime = elapsed.toString()

                // The third argument is the path segment before the file name of the primary URL,
                // so ".../v3/en.json" gives "v3". It comes from the primary URL even when the
                // fallback was used.
                analytics.onJsonLoaded(useMono, passedTime, params.url.substringBeforeLast('/').substringAfterLast('/'), jsonResult.isFallback)

                jsonObject
            } catch (e: Exception) {
                // kotlinx coroutine cancellation uses this same exception type on the JVM, so a
                // cancelled load propagates instead of being logged as a failed load.
                if (e is CancellationException) throw e

                analytics.sendEvent("Premium_JSON_load_failed", bundleOf("error" to e.message))
                null
            }
        }
    }

    private data class LoadResult(
        val jsonString: String,
        val usedUrl: String,
        val isFallback: Boolean
    )

    /**
     * Only an IOException triggers the fallback; any other exception from the primary attempt goes
     * straight to loadJson. If both attempts fail, the fallback's exception is rethrown.
     */
    private suspend fun loadWithFallback(url: String, fallbackUrl: String): LoadResult {
        return try {
            val jsonString = load(url)
            LoadResult(jsonString = jsonString, usedUrl = url, isFallback = false)
        } catch (e: IOException) {
            Timber.w(e, "Failed to load from primary URL: $url")
            try {
                Timber.i("Trying fallback URL: $fallbackUrl")
                val jsonString = load(fallbackUrl)
                LoadResult(jsonString = jsonString, usedUrl = fallbackUrl, isFallback = true)
            } catch (fallbackException: IOException) {
                Timber.e(fallbackException, "Failed to load from fallback URL: $fallbackUrl")
                throw fallbackException
            }
        }
    }

    suspend fun load(url: String): String {
        return if (params.cachedOnly()) {
            val request = Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()

            // This is a blocking call on the caller's thread.
            val cachedResponse = okHttpClient.newCall(request).execute()
            if (!cachedResponse.isSuccessful) {
                cachedResponse.close()
                throw IOException("No cached response available for URL: $url")
            }

            cachedResponse.body?.string()
                ?: throw IOException("Empty response body from cache for URL: $url")
        } else {
            val request = Request.Builder()
                .url(url)
                .cacheControl(CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build())
                .build()

            suspendCancellableCoroutine { continuation ->
                val call = okHttpClient.newCall(request)

                // Cancelling the coroutine cancels the call. The onFailure that follows is ignored
                // because the continuation is no longer active.
                continuation.invokeOnCancellation {
                    call.cancel()
                }

                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        response.use {
                            if (it.isSuccessful) {
                                if (continuation.isActive) {
                                    // A missing body resumes with an empty string, which then
                                    // fails decoding in loadJson. runCatching passes an error from
                                    // reading the body on as an exception.
                                    continuation.resumeWith(runCatching { it.body?.string() ?: "" })
                                }
                            } else {
                                if (continuation.isActive) {
                                    // A non-2xx status becomes an IOException, so loadWithFallback
                                    // moves on to the fallback URL.
                                    continuation.resumeWithException(IOException("call error: $it."))
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (continuation.isActive) {
                            continuation.resumeWithException(e)
                        }
                    }
                })
            }
        }
    }
}
