/*
 * Loads and shows AppLovin rewarded ads through the fullscreen provider base. Loading runs as a
 * job on the main dispatcher: it sets the loading flag, notifies the callback, then suspends until
 * the load listener stores the ad or the failure and resumes it. Cancelling that job makes the
 * listener report a late result as a failure. Showing replaces the listener on the loaded ad
 * before displaying it, so later ad events reach the request callback.
 */
package com.telriro.ads.fullscreen.rewarded.applovin

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.telriro.ads.fullscreen.FullscreenAdCallbacks
import com.telriro.premiumhelper.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLog
import rewarded.FullscreenProvider
import rewarded.RequestCallback
import scope.PhScope

class ApplovinRewardedProvider(
    phScope: PhScope,
    val analytics: Analytics
) : FullscreenProvider<MaxRewardedAd>(phScope) {

    override fun loadFullscreenAdInternal(activity: Activity, adUnitId: String, loadingCallback: FullscreenAdCallbacks): Job {
        return phScope.launch(Dispatchers.Main) {
            isLoading.set(true)
            loadingCallback.onStartLoading()
            AppLog.debug("$tag Applovin start ad loading. AdUnitId=$adUnitId")

            // Suspends until the load listener reports success or failure
            suspendCancellableCoroutine { continuation ->
                val ad = MaxRewardedAd.getInstance(adUnitId)!!
                // The listener is set before loadAd, so the load result cannot arrive before
                // anything is listening for it.
                ad.setListener(ApplovinRewardedLoadListener(continuation, this@ApplovinRewardedProvider, loadingCallback, activity, ad))

                ad.loadAd()
            }
        }
    }

    override fun showFullscreenAd(activity: Activity, rewardedAd: MaxRewardedAd, requestCallback: RequestCallback) {
        // This replaces the load listener, whose display and reward handlers do nothing.
        rewardedAd.setListener(ApplovinRewardedShowListener(this@ApplovinRewardedProvider, requestCallback))
        rewardedAd.showAd(activity)
    }

}
