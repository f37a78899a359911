/*
 * Receives the load result for one AppLovin rewarded ad and resumes the coroutine that the
 * provider's load job is suspended on. On success it attaches the revenue listener, stores the ad
 * on the provider and reports it as loaded. On failure it clears the stored ad and reports the
 * error message. If the loading coroutine is no longer active, both paths clear the ad, report a
 * failure and return without resuming. Display, click and reward events are ignored here, because
 * showing installs a separate show listener.
 */
package com.telriro.ads.fullscreen.rewarded.applovin

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.telriro.ads.AdLoadResult
import com.telriro.ads.fullscreen.FullscreenAdCallbacks
import kotlinx.coroutines.CancellableContinuation
import logging.AppLog
import kotlin.coroutines.resume

internal class ApplovinRewardedLoadListener(
    private val continuation: CancellableContinuation<Unit>,
    private val provider: ApplovinRewardedProvider,
    private val loadingCallback: FullscreenAdCallbacks,
    private val activity: Activity,
    private val rewardedAd: MaxRewardedAd
) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // A cancelled load no longer waits for a result, so a late ad is dropped rather than
        // stored.
        if (!continuation.isActive) {
            AppLog.warning("${provider.tag} onAdLoaded. Job not active. Return")
            loadingCallback.onLoadFailed(activity, AdLoadResult.AdLoadFailure("Loading scope isn't active"))
            provider.updateLoadedAd(null)
            return
        }
        AppLog.debug("${provider.tag} Applovin rewardedAd loaded. AdUnitId=${ad.adUnitId}")
        rewardedAd.setRevenueListener(ApplovinAdRevenueListener(ad, provider))

        // The ad is stored before onLoaded and resume, so code reacting to either of them finds it
        // on the provider.
        provider.updateLoadedAd(rewardedAd)

        loadingCallback.onLoaded()
        continuation.resume(Unit)
    }

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdHidden(ad: MaxAd) = Unit

    override fun onAdClicked(ad: MaxAd) = Unit

    override fun onUserRewarded(p0: MaxAd, reward: MaxReward) = Unit

    override fun onAdLoadFailed(adUnit: String, error: MaxError) {
        if (!continuation.isActive) {
            AppLog.debug("${provider.tag} onAdFailedToLoad. Job not active. Return")
            loadingCallback.onLoadFailed(activity, AdLoadResult.AdLoadFailure("Loading scope isn't active"))
            provider.updateLoadedAd(null)
            return
        }
        AppLog.error("${provider.tag} Applovin rewarded loading failed. Error - ${error.message}")
        provider.updateLoadedAd(null)
        loadingCallback.onLoadFailed(activity, AdLoadResult.AdLoadFailure(error.message))
        // Resuming on failure as well lets the load job finish instead of staying suspended.
        continuation.resume(Unit)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit

}
