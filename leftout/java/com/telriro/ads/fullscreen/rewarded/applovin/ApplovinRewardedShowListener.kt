/*
 * Forwards the display events of a rewarded ad being shown to the request callback. A display
 * reports both shown and impression, and clicks and display failures pass straight through. A
 * reward is held on the provider rather than delivered at once. When the ad is hidden, the close
 * is reported first, then any held reward is delivered and cleared.
 */
package com.telriro.ads.fullscreen.rewarded.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.telriro.ads.fullscreen.interstitial.applovin.convertMaxError
import logging.AppLog
import rewarded.AdErrorInfo
import rewarded.RequestCallback

class ApplovinRewardedShowListener(
    private val provider: ApplovinRewardedProvider,
    private val requestCallback: RequestCallback
) : MaxRewardedAdListener {

    override fun onAdDisplayed(ad: MaxAd) {
        AppLog.debug("${provider.tag} Applovin onAdDisplayed")
        requestCallback.onAdShown()
        requestCallback.onAdImpression()
    }

    override fun onAdClicked(ad: MaxAd) {
        AppLog.debug("${provider.tag} Applovin onAdClicked")

        requestCallback.onAdClicked()
    }

    override fun onAdHidden(ad: MaxAd) {
        AppLog.debug("${provider.tag} Applovin onAdHidden")
        requestCallback.onAdClosed()
        provider.pendingReward?.let {
            requestCallback.onRewardEarned(it)
            // Clearing the reward after delivery stops the same reward from reaching a later hide.
            provider.pendingReward = null
        }
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        AppLog.debug("${provider.tag} Applovin onUserRewarded: $reward")
        // Delivered to the callback once the ad is hidden
        provider.pendingReward = AdErrorInfo(
            reward.label,
            reward.amount
        )
    }



    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AppLog.debug("${provider.tag} Applovin onAdDisplayFailed. Error code=${error.code}")
        // The MaxError is converted by the interstitial package's helper before it reaches the
        // callback.
        requestCallback.onAdShowFailed(convertMaxError(error))
    }

    override fun onAdLoadFailed(adUnit: String, error: MaxError) = Unit

    override fun onAdLoaded(ad: MaxAd) = Unit

}
