/*
 * Loads and shows AdMob rewarded ads on top of the shared fullscreen provider base. A load runs as
 * a coroutine on the main dispatcher. It marks the provider as loading, tells the loading
 * callback, then suspends until a RewardedLoadCallback resumes it, so the returned Job stays
 * active for the whole SDK load. Showing an ad first installs a RewardedContentCallback that
 * passes the ad's full-screen events on to the request callback.
 */
package com.telriro.ads.fullscreen.rewarded.admob

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.applovin.impl.sdk.ad.t_2
import com.telriro.ads.fullscreen.FullscreenAdCallbacks
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.configuration.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import providers.FullscreenProvider
import providers.RequestCallback
import phscope.PhScope
import logging.AppLog

class AdMobRewardedProvider(
    phScope: PhScope,
    configuration: Configuration,
    val analytics: Analytics
) : FullscreenProvider<RewardedAd, RequestCallback>(phScope) {

    override fun loadFullscreenAdInternal(
        activity: Activity,
        adUnitId: String,
        loadingCallback: FullscreenAdCallbacks
    ): Job {
        return scope.launch(Dispatchers.Main) {
            loading.set(true)
            loadingCallback.onLoadStarted()
            AppLog.d("$tag AdMob start ad loading. AdUnitId=$adUnitId")
            val adRequest = AdRequest.Builder().build()
            // Suspending keeps the Job alive until a load callback resumes it. If the Job is
            // cancelled first, the continuation becomes inactive, and the callback then reports a
            // failure and clears the stored ad instead of resuming.
            suspendCancellableCoroutine<Unit> { cont ->
                RewardedAd.load(
                    activity,
                    adUnitId,
                    adRequest,
                    RewardedLoadCallback(
                        continuation = cont,
                        provider = this@AdMobRewardedProvider,
                        loadingCallback = loadingCallback,
                        activity = activity,
                        adUnitId = adUnitId
                    )
                )
            }
        }
    }

    override fun showAd(activity: Activity, rewardedAd: RewardedAd, requestCallback: RequestCallback) {
        rewardedAd.fullScreenContentCallback = RewardedContentCallback(
            this, requestCallback
        )
        rewardedAd.show(activity, t_2(this))
    }
}
