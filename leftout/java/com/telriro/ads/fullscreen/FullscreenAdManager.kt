package com.telriro.ads.fullscreen

import android.app.Activity
import android.app.Application
import com.telriro.ads.AdError
import com.telriro.ads.AdRequest
import com.telriro.ads.AdType
import com.telriro.ads.utils.AdsErrorReporter
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.ActivityCallbacksAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adconfig.AdConfig
import adconfig.AdConfigProvider
import scope.PhScope
import logging.AppLog
import kotlin.math.pow

/**
 * Tracks the visible activity to load into, accepts one pending show request at a time, and
 * retries caching with a delay that grows on each failure.
 */
internal abstract class FullscreenAdManager(
    application: Application,
    private val analytics: Analytics,
    val preferences: Preferences,
    val configuration: Configuration,
    val phScope: PhScope
) : FullscreenAdCallbacks {

    private val configProvider = AdConfigProvider(configuration)

    /**
     * Exponent for the retry delay. Load failures and missing activities both raise it; a
     * successful load or a configuration reload sets it back to 0.
     */
    private var retryCount = 0

    abstract val logTag: String
    protected var adConfig: AdConfig = configProvider.get()
    private var loadingStartTime: Long = 0

    private var currentVisibleActivity: Activity? = null
    private var pendingRequestCallback: AdRequest? = null

    abstract fun clearAdState()

    abstract val adType: AdType

    init {
        application.registerActivityLifecycleCallbacks(object : ActivityCallbacksAdapter() {
            override fun onActivityPaused(activity: Activity) {
                phScope.launch {
                    // Clear the visible activity only if no other activity was resumed in the meantime
                    delay(100)
                    // Checking equality keeps an activity resumed during the delay from being
                    // cleared.
                    if (currentVisibleActivity == activity) {
                        currentVisibleActivity = null
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (currentVisibleActivity != activity) {
                    currentVisibleActivity = activity
                }
            }
        })
    }

    abstract suspend fun loadAd(activity: Activity)

    /**
     * Registers a request to show an ad.
     *
     * @param requestCallback The callback that receives the result of the request.
     * @return true if the request was accepted, false if the user is premium or another request is still in progress.
     */
    open fun requestAd(requestCallback: AdRequest): Boolean {
        // Premium users get AdDisabledError before the lock is taken, so they never occupy the
        // pending slot.
        if (preferences.isPremium) {
            AppLog.w("$logTag User is Premium. Don't show ad for Premium users")
            requestCallback.callback(AdError.AdDisabledError)
            return false
        }
        // Check and set happen under one lock so that, of two concurrent callers, only one is
        // accepted.
        synchronized(this) {
            if (pendingRequestCallback == null) {
                pendingRequestCallback = requestCallback
            } else {
                AppLog.w("$logTag Skip Ad. Previous request still in progress")
                requestCallback.callback(AdError.AlreadyRequestedError)
                return false
            }
        }
        return true
    }

    /**
     * Called when the Ad Provider has completed its initialization.
     * Schedules caching of an ad without delay.
     */
    fun onProviderInitCompleted() {
        AppLog.d("$logTag onAdsProviderInitCompleted")
        scheduleCacheAd(0)
    }

    /**
     * Called when the ad is clicked.
     * This method logs the click event and sends it to the analytics service.
     */
    fun onClick() {
        AppLog.d("$logTag onClick")
        analytics.adClicked(adType)
    }

    open fun onClosed() {
        AppLog.d("$logTag onClosed")
        // Releasing the slot lets the next request through, and a new ad starts caching at once.
        pendingRequestCallback = null
        scheduleCacheAd(0)
    }

    /**
     * Called when the SDK configuration is ready.
     * Reloads the ad configuration and resets the retry counter.
     */
    open fun onConfigurationReady() {
        AppLog.d("$logTag onConfigurationReady")
        adConfig = configProvider.get()
        // After a reload, the next failure waits 2 s again.
        retryCount = 0
    }

    /**
     * Called when the ad has loaded successfully.
     * Clears the ad state and resets the retry counter.
     */
    override fun onAdLoaded() {
        clearAdState()
        retryCount = 0
    }

    open fun onAdStartShow() {
        AppLog.d("$logTag onStartShow")
        analytics.adDisplayed(adType)
    }

    /**
     * Called when the ad has failed to load.
     * Reports the failure and schedules another load with an exponentially growing delay.
     */
    final override fun onAdLoadFailed(activity: Activity, error: AdError.LoadFailedError) {
        clearAdState()

        // Report ad load failure
        AdsErrorReporter.reportAdLoadFailure(activity, adType.toString().lowercase(), error.cause)

        // A failed load frees the slot so a new request is accepted.
        pendingRequestCallback = null

        // 2^retryCount seconds: the first failure waits 2000 ms, then 4000 ms, then 8000 ms, and
        // so on until reset.
        val delay = 2.0.pow(++retryCount).toLong() * 1000
        scheduleCacheAd(delay)
    }

    /**
     * Called when the ad loading has started.
     * Logs the start of loading and records its start time.
     */
    override fun onLoadingStarted() {
        AppLog.d("$logTag onLoadingStarted")
        loadingStartTime = System.currentTimeMillis()
    }

    /**
     * Unlike a load failure, this retries at once and leaves retryCount unchanged.
     */
    fun onError(activity: Activity, error: AdError) {
        AppLog.e("$logTag onError: error=$error")
        pendingRequestCallback = null
        scheduleCacheAd(0)

        // Report ad load failure
        AdsErrorReporter.reportAdLoadFailure(activity, adType.toString().lowercase(), error.cause)
    }

    /**
     * Loads an ad in the currently visible activity after a given delay.
     * If no activity is visible, schedules another attempt with an exponentially growing delay.
     *
     * @param delayMillis The delay in milliseconds before the ad is loaded.
     */
    open fun scheduleCacheAd(delayMillis: Long) {
        AppLog.d("$logTag preCacheAd: delay=$delayMillis")
        phScope.launch {
            delay(delayMillis)
            // A local copy keeps the null check and loadAd on the same activity even if a pause
            // clears the field meanwhile.
            val currentVisibleActivity = currentVisibleActivity
            if (currentVisibleActivity != null) {
                loadAd(currentVisibleActivity)
            } else {
                AppLog.w("$logTag preCacheAd: <currentVisibleActivity> is null, load again with delay")
                // Shares retryCount with load failures, so waiting for an activity also backs off:
                // 2 s, 4 s, 8 s.
                val delay = 2.0.pow(++retryCount).toLong() * 1000
                scheduleCacheAd(delay)
            }
        }
    }
}
