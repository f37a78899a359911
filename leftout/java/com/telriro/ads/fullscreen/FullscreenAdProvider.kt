package com.telriro.ads.fullscreen

import android.app.Activity
import com.telriro.ads.AdError
import com.telriro.ads.AdRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A provider class for managing fullscreen ads.
 *
 * @param AdType The type of ad being managed.
 * @param RC The type of the ad request callback.
 */
internal abstract class FullscreenAdProvider<AdType, RC : AdRequest> {

    // The loaded ad, null while none is available
    val adState = MutableStateFlow<AdType?>(null)
    val isRequesting = AtomicBoolean(false)
    var job: Job? = null

    abstract suspend fun loadFullscreenAd(
        activity: Activity,
        adUnitId: String,
        loadingCallback: FullscreenAdCallbacks,
    )

    abstract fun showAd(activity: Activity, ad: AdType, requestCallback: RC)

    /**
     * Shows a fullscreen ad.
     *
     * @param activity The activity in which to show the ad.
     * @param adUnitId The unit ID of the ad.
     * @param loadingCallback The callback for the ad loading process.
     * @param requestCallback The callback for the ad request.
     */
    suspend fun showFullscreenAd(
        activity: Activity,
        adUnitId: String,
        loadingCallback: FullscreenAdCallbacks,
        requestCallback: RC,
    ) {
        try {
            loadFullscreenAd(activity, adUnitId, loadingCallback)
            // With Long.MAX_VALUE this returns only once a non-null ad is set, or it ends by
            // cancellation.
            val loadedAd = waitForFullscreenAd(Long.MAX_VALUE)
            // The ad is taken out of the state so a later wait cannot return the same instance.
            adState.value = null
            isRequesting.set(false)
            job?.cancel()
            job = null

            if (loadedAd == null) {
                requestCallback.callback(AdError.NoFillError)
                return
            }

            // Waits for the request's own delay before showing.
            delay(requestCallback.delay)

            showAd(activity, loadedAd, requestCallback)
        } catch (e: Exception) {
            if (e is CancellationException) {
                isRequesting.set(false)
                throw e
            }
            requestCallback.callback(
                if (e is TimeoutException) AdError.TimeoutError
                else AdError.UnknownError(e.message)
            )
        }
    }

    /**
     * Waits for a fullscreen ad to be ready.
     *
     * @param timeout The timeout in milliseconds for waiting for the ad.
     * @return The ready ad, or null if it timed out.
     */
    internal suspend fun waitForFullscreenAd(timeout: Long): AdType? = withTimeoutOrNull(timeout) {
        // Returns at once if an ad is already stored; otherwise it suspends until one is set.
        adState.first { it != null }
    }
}
