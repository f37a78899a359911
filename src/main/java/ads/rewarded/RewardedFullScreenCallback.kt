/*
 * Reacts to the rewarded ad's full-screen events by recording ad times and returning the manager
 * to idle when the ad is dismissed or fails to show. On dismissal it also starts the next load,
 * unless rewarded ads are off, the user skips ads or no ad unit is set. The manager's show wrapper
 * calls it before the caller's own callback. The load it starts runs through RewardedAdLoader,
 * posted on the manager's main-thread handler.
 */
package ads.rewarded

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import app.res3.ConsentStatusChecker
import ads.AdTimestamps
import com.elvalia.artisan.cartoon.photo.editor.R
import libraries.ErrorReporter

class RewardedFullScreenCallback(
    val manager: RewardedAdManager
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        println("AdManager - AdRewarded : onAdDismissedFullScreenContent")

        // Stamped both when the ad shows and when it is dismissed, so AdTimestamps.lastAdTime
        // holds the latest of the two.
        AdTimestamps.lastAdTime = System.currentTimeMillis()

        // Resetting to idle first means the when below always takes its load branch once the mode
        // and consent checks pass.
        manager.state = RewardedAdState.IdleState

        val context = manager.appContext
        val adConfig = manager.adConfig

        if (adConfig.rewardedInterstitialMode() == AdRewardedInterstitialMode.OFF.value) {
            println("AdManager - AdRewarded : AdRewardedInterstitialMode is off, so rewarded interstitial ads will not be loaded")
            return
        }

        if (ConsentStatusChecker.get(context).shouldSkipAds()) return

        when (manager.state) {
            is RewardedAdState.IdleState,
            is RewardedAdState.FailedState -> {
                val rewardedAdUnitId = context.getString(R.string.bidding_rewarded)
                if (rewardedAdUnitId.isBlank()) return

                // Marked as loading before posting, so a loadAd call in between sees a non-idle
                // state and does not start a second load.
                manager.state = RewardedAdState.LoadingState

                val adRequest = AdRequest.Builder().build()
                manager.handler.post(
                    RewardedAdLoader(
                        context = context,
                        adUnitId = rewardedAdUnitId,
                        adRequest = adRequest,
                        adManager = manager
                    )
                )
            }
            else -> Unit
        }
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        // The ad that failed to show cannot be used again, so it is dropped and a later load can start.
        manager.state = RewardedAdState.IdleState
        val throwable = Throwable("AdManager - AdRewarded : ${p0.message}")
        if (ErrorReporter.listener == null) {
            Log.e(
                "LyrebirdErrorReporter",
                "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
            )
        }
        ErrorReporter.listener?.reportError(throwable)
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        println("AdManager - AdRewarded : onAdShowedFullScreenContent")
        AdTimestamps.lastAdTime = System.currentTimeMillis()
    }
}
