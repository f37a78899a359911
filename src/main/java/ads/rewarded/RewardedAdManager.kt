package ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import ads.AdTimestamps
import app.res3.ConsentStatusChecker
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import com.elvalia.artisan.cartoon.photo.editor.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedAdManager(
    val appContext: Context,
    val adConfig: AdConfig
) {
    var state: RewardedAdState = RewardedAdState.IdleState
    /**
     * Work posted here, such as the loader, runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * These are single instances shared by every ad this manager loads.
     */
    val paidEventListener: RewardedPaidEventListener = RewardedPaidEventListener(this)
    val fullScreenCallback: RewardedFullScreenCallback = RewardedFullScreenCallback(this)
    val loadCallback: RewardedLoadCallback = RewardedLoadCallback(this)

    /**
     * Starts a load from the idle or failed state, unless rewarded ads are off, the user gets no
     * ads or no ad unit is set.
     */
    fun loadAd() {
        if (adConfig.rewardedInterstitialMode() == AdRewardedInterstitialMode.OFF.value) return
        if (ConsentStatusChecker.get(appContext).shouldSkipAds()) return
        if (state !is RewardedAdState.IdleState && state !is RewardedAdState.FailedState) return
        val adUnitId = appContext.getString(R.string.bidding_rewarded)
        if (adUnitId.isBlank()) return
        state = RewardedAdState.LoadingState
        handler.post(RewardedAdLoader(appContext, adUnitId, AdRequest.Builder().build(), this))
    }

    /**
     * Shows the loaded ad over [activity]; [callback] gets the ad's events after this manager's
     * own callback, [onReward] runs when the user earns the reward. False when no ad is loaded.
     */
    fun show(activity: Activity, callback: FullScreenContentCallback?, onReward: (() -> Unit)?): Boolean {
        val loaded = state as? RewardedAdState.LoadedAdHolder ?: return false
        val ad = loaded.rewardedAd
        AdTimestamps.activityNames[ad.adUnitId] = activity.javaClass.simpleName
        val own = fullScreenCallback
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                own.onAdShowedFullScreenContent()
                callback?.onAdShowedFullScreenContent()
            }

            override fun onAdImpression() {
                own.onAdImpression()
                callback?.onAdImpression()
            }

            override fun onAdClicked() {
                own.onAdClicked()
                callback?.onAdClicked()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                own.onAdFailedToShowFullScreenContent(adError)
                callback?.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdDismissedFullScreenContent() {
                own.onAdDismissedFullScreenContent()
                callback?.onAdDismissedFullScreenContent()
            }
        }
        ad.show(activity) { onReward?.invoke() }
        return true
    }

    /**
     * The app-wide rewarded ad, started by [initialize] for users who get ads.
     */
    companion object {
        private var instance: RewardedAdManager? = null

        /** Per module: true when the last rewarded ad paid out, false when it closed unpaid, null when none showed. */
        private val rewardResults = HashMap<String, Boolean?>()

        @JvmStatic
        fun initialize(context: Context) {
            val manager = instance ?: RewardedAdManager(context.applicationContext, AdConfig()).also { instance = it }
            manager.loadAd()
        }

        @JvmStatic
        fun isAvailable(): Boolean = instance?.state is RewardedAdState.LoadedAdHolder

        /** Shows the loaded rewarded ad in place of an interstitial; false when none is loaded. */
        @JvmStatic
        fun show(activity: Activity, placementId: String?, callback: FullScreenContentCallback): Boolean =
            instance?.show(activity, callback, null) ?: false

        /**
         * Shows a rewarded ad for [module]. [onRewardEarned] runs when the user earns the reward,
         * [onAdFinished] once the ad is gone (or at once when none is loaded); [isRewardEarned]
         * then tells the outcome.
         */
        @JvmStatic
        fun showRewardedAd(module: String, activity: Activity, onAdFinished: () -> Unit, onRewardEarned: () -> Unit) {
            rewardResults[module] = null
            val manager = instance
            if (manager == null) {
                onAdFinished()
                return
            }
            val finish = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    rewardResults[module] = false
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    onAdFinished()
                }

                override fun onAdDismissedFullScreenContent() {
                    onAdFinished()
                }
            }
            val shown = manager.show(activity, finish) {
                rewardResults[module] = true
                onRewardEarned()
            }
            if (!shown) {
                manager.loadAd()
                onAdFinished()
            }
        }

        @JvmStatic
        fun isRewardEarned(module: String): Boolean? = rewardResults[module]
    }
}
