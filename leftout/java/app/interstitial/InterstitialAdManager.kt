/*
 * Coordinates loading and showing interstitial ads on top of FullscreenAdManager, handing the
 * provider-specific work to an InterstitialAdBase built by InterstitialAdFactory. The provider is
 * created at construction and rebuilt in onConfigurationReady, so it follows the remote provider
 * setting. Before showAd passes an ad to the provider, canShowAd checks configuration, ad fraud,
 * capping and the public inBackground and backgroundTime fields. onClosed records the close time
 * used for capping, and the overridden hooks add analytics and loading statistics.
 */
package app.interstitial

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.telriro.ads.AdRequest
import com.telriro.ads.AdShowFailure
import com.telriro.ads.AdType
import com.telriro.ads.fullscreen.FullscreenAdManager
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.TimeCapping
import logging.Logger
import scope.PhScope
import stats.AdStats
import stats.EventLogger
import stats.LoadingTimeEvent
import java.util.concurrent.TimeUnit

class InterstitialAdManager(
    application: Application,
    analytics: Analytics,
    preferences: Preferences,
    configuration: Configuration,
    phScope: PhScope,
) : FullscreenAdManager(application, analytics, preferences, configuration, phScope) {

    override val logTag: String = "[InterstitialManager]"
    override val adType: AdType = AdType.INTERSTITIAL

    /**
     * Epoch milliseconds; canShowAd subtracts it from the current time, and null counts as
     * Long.MAX_VALUE elapsed.
     */
    var backgroundTime: Long? = null
    /**
     * Only true blocks showing; canShowAd treats null the same as false.
     */
    var inBackground: Boolean? = null
    /**
     * Loaded on first use, so TimeCapping reads preferences and configuration only when onClosed
     * or a capping check first needs it.
     */
    private val cappingTimeLazy = lazy { TimeCapping.load(preferences, configuration) }

    private val factory = InterstitialAdFactory(phScope, analytics)
    /**
     * Until onConfigurationReady replaces it, this provider follows the configuration as it stood
     * at construction.
     */
    private var adLoader: InterstitialAdBase<*> = factory.createAd(configuration)

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdLoadingObserver(this))
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver(this))
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        PremiumHelper.getInstance().analytics.logEvent("First_interstitial_loaded")
    }

    override fun onLoadingStarted() {
        super.onLoadingStarted()
        AdStats.getInstance().interstitialLoadingCount++
    }

    /**
     * Skips loading, with only a log entry, when the ad type is disallowed or the ad unit id is
     * blank; otherwise the provider gets this manager as its listener.
     */
    override suspend fun loadAd(activity: Activity) {
        if (!configuration.isAdTypeAllowed(AdType.INTERSTITIAL)) {
            Logger.warn("$logTag Ad forbidden by app configuration param PH_ALLOWED_AD_TYPES")
            return
        }
        val id = adUnitIdProvider.getAdUnitId()
        if (id.isBlank()) {
            AdShowFailure.MissingAdUnitId.log(logTag, adType)
            return
        }
        adLoader.loadAd(activity, id, this)
    }

    override fun onClosed() {
        super.onClosed()
        // Stamped on every close, whatever the capping type, so the capping check in canShowAd
        // counts from this close.
        cappingTimeLazy.value.lastTime = System.currentTimeMillis()
        val param = PremiumHelperKeys.PH_INTERSTITIAL_CAPPING_TYPE
        val value = configuration.getValue(configuration, param.key, param.defaultValue)
        // an unknown remote value falls back to the parameter's default
        val cappingType: Configuration.CappingType = try {
            enumValueOf<Configuration.CappingType>(value.uppercase())
        } catch (e: IllegalArgumentException) {
            Logger.error(
                "Invalid remote value for for '${param.key.javaClass.simpleName}': $value. Returning key's default value."
            )
            enumValueOf<Configuration.CappingType>(param.defaultValue.uppercase())
        }
        // Only GLOBAL capping also stores the close time in preferences; other types rely on
        // lastTime set above.
        if (cappingType == Configuration.CappingType.GLOBAL) {
            preferences.put("interstitial_capping_timestamp", System.currentTimeMillis())
        }
    }

    override fun onConfigurationReady() {
        // Rebuilt before calling super, so whatever the base does when the configuration becomes
        // ready already sees the provider for the new configuration.
        adLoader = factory.createAd(configuration)
        super.onConfigurationReady()
    }

    override fun onLoadingFinished() {
        // Unlike the other hooks here, this one does not call super; e.g. loadingStartTime 1000
        // and now 3500 give time=2500.
        val time = System.currentTimeMillis() - loadingStartTime
        Logger.debug("$logTag onLoadingFinished:time=$time")
        EventLogger.log(
            LoadingTimeEvent(
                time,
                AdStats.getInstance()
            )
        )
    }

    override fun onAdStartShow() {
        super.onAdStartShow()
        PremiumHelper.getInstance().analytics.logEvent("First_interstitial_shown")
    }

    /**
     * The checks run in order and the first that fails decides: ad type, fraud (only when
     * PH_PREVENT_AD_FRAUD is on), capping (unless the request ignores it), background state, then
     * the background threshold. On failure the request's onFailure gets the reason and false is
     * returned; otherwise the base requestAd gives the answer.
     */
    private fun canShowAd(requestCallback: AdRequest): Boolean {
        val ad = when {
            !configuration.isAdTypeAllowed(AdType.INTERSTITIAL) -> {
                Logger.warn("$logTag Ad forbidden by app configuration param PH_ALLOWED_AD_TYPES")
                AdShowFailure.AdTypeForbidden
            }
            configuration.get(PremiumHelperKeys.PH_PREVENT_AD_FRAUD) && !adLoader.isAdFraudCheckPassed() -> {
                Logger.warn("$logTag Ad forbidden by AD Fraud")
                AdShowFailure.AdFraud
            }
            !requestCallback.ignoreCapping && !cappingTimeLazy.value.isPassed() -> {
                val capping = cappingTimeLazy.value
                val cappingTime = capping.cappingTime()
                // Remaining seconds are truncated; e.g. lastTime 10000, cappingTime 30000 and now
                // 25000 give 15.
                Logger.warn("$logTag Skip Ad. Capping time not passed. Remaining time=${TimeUnit.MILLISECONDS.toSeconds(capping.lastTime + cappingTime - System.currentTimeMillis())}")
                AdShowFailure.CappingNotPassed
            }
            inBackground == true -> {
                Logger.warn("$logTag Skip Ad. App is in background")
                AdShowFailure.AppInBackground
            }
            else -> {
                val value = configuration.get(PremiumHelperKeys.PH_BACKGROUND_INTERSTITIAL_THRESHOLD)
                val currentTime =
                    backgroundTime?.let { System.currentTimeMillis() - it } ?: Long.MAX_VALUE
                if (currentTime <= value) {
                    Logger.warn("$logTag Skip Ad. Background threshold time not passed")
                    AdShowFailure.BackgroundThresholdNotPassed
                } else {
                    null
                }
            }
        }
        return if (ad != null) {
            requestCallback.onFailure(ad)
            false
        } else {
            super.requestAd(requestCallback)
        }
    }

    /**
     * Unlike loadAd, a blank ad unit id here is also reported to the request's onFailure, after
     * canShowAd has already accepted the request.
     */
    fun showAd(activity: Activity, requestCallback: AdRequest) {
        Logger.debug("$logTag showInterstitialAd")
        if (!canShowAd(requestCallback)) {
            return
        }
        val id = adUnitIdProvider.getAdUnitId()
        if (id.isBlank()) {
            AdShowFailure.MissingAdUnitId.log(logTag, adType)
            requestCallback.onFailure(AdShowFailure.MissingAdUnitId)
            return
        }
        adLoader.showAd(
            activity, id, this, InterstitialShowCallback(
                this,
                requestCallback,
                activity,
                requestCallback.ignoreCapping,
                requestCallback.timeout
            )
        )
    }
}
