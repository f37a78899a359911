/*
 * Receives the result of one AdMob rewarded load and resumes the suspended loading coroutine. On
 * success it attaches a paid-event listener, stores the ad in the provider and notifies the
 * loading callback. On failure it clears the stored ad and reports the SDK's error message. Both
 * paths first check that the continuation is still active.
 */
package com.telriro.ads.fullscreen.rewarded.admob

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.telriro.ads.AdLoadResult
import com.telriro.ads.fullscreen.FullscreenAdCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import logging.AppLog

class RewardedLoadCallback(
    private val continuation: CancellableContinuation<Unit>,
    private val provider: AdMobRewardedProvider,
    private val loadingCallback: FullscreenAdCallbacks,
    private val activity: Activity,
    private val adUnitId: String
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        // An inactive continuation means the loading Job was cancelled or has already finished. In
        // that case it is not resumed, and the failure is reported with a fixed message instead of
        // the SDK error.
        if (!continuation.isActive) {
            AppLog.d("${provider.tag} onAdFailedToLoad. Job not active. Return")
            loadingCallback.onLoadFailed(
                activity,
                AdLoadResult.AdLoadFailure("Loading scope isn't active")
            )
            provider.setAd(null)
            return
        }
        AppLog.e("${provider.tag} AdMob rewardedAd loading failed. Error - ${error.message}")
        provider.setAd(null)
        loadingCallback.onLoadFailed(
            activity,
            AdLoadResult.AdLoadFailure(error.message)
        )
        continuation.resume(Unit)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // A load that succeeds after the Job has ended is dropped. The ad is not stored, so the
        // provider holds no ad after a cancelled load.
        if (!continuation.isActive) {
            AppLog.w("${provider.tag} onAdLoaded. Job not active. Return")
            loadingCallback.onLoadFailed(
                activity,
                AdLoadResult.AdLoadFailure("Loading scope isn't active")
            )
            provider.setAd(null)
            return
        }
        AppLog.d("${provider.tag} AdMob rewardedAd loaded. AdUnitId=${ad.adUnitId}")
        ad.onPaidEventListener = RewardedPaidEventListener(adUnitId, ad, provider)
        provider.setAd(ad)
        loadingCallback.onLoaded()
        continuation.resume(Unit)
    }
}
