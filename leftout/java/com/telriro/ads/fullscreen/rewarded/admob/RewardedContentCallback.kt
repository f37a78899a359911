/*
 * Passes each full-screen lifecycle event of a shown rewarded ad on to the request callback,
 * logging each one with the provider's tag. Show failures go through AdMobErrorMapper before they
 * reach the request callback.
 */
package com.telriro.ads.fullscreen.rewarded.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.telriro.ads.fullscreen.interstitial.admob.AdMobErrorMapper
import providers.RequestCallback
import logging.AppLog

class RewardedContentCallback(
    private val provider: AdMobRewardedProvider,
    private val requestCallback: RequestCallback
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        AppLog.d("${provider.tag} AdMob onAdClicked")
        requestCallback.onClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        AppLog.d("${provider.tag} AdMob onAdDismissedFullScreenContent")
        requestCallback.onDismissed()
        // An error stored on the provider is delivered only after dismissal. It is then cleared,
        // so a later dismissal does not report the same error again.
        provider.lastError?.also {
            requestCallback.onAdError(it)
            provider.lastError = null
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AppLog.d("${provider.tag} AdMob onAdFailedToShowFullScreenContent. Error code=${error.code}")
        requestCallback.onFailedToShow(AdMobErrorMapper.map(error))
    }

    override fun onAdImpression() {
        AppLog.d("${provider.tag} AdMob onAdImpression")
        requestCallback.onImpression()
    }

    override fun onAdShowedFullScreenContent() {
        AppLog.d("${provider.tag} AdMob onAdShowedFullScreenContent")
        requestCallback.onShowed()
    }
}
