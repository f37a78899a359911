/*
 * Receives the rewarded ad's load result. A failure sets the failed state, from which loadAd can
 * retry. A success attaches the manager's full-screen callback and paid-event listener to the ad
 * before storing it as loaded.
 */
package ads.rewarded

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    val manager: RewardedAdManager
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(p0: LoadAdError) {
        println("AdManager - AdRewarded : onAdFailedToLoad")
        manager.state = RewardedAdState.FailedState
    }

    override fun onAdLoaded(ad: RewardedAd) {
        println("AdManager - AdRewarded : onAdLoaded")

        ad.fullScreenContentCallback = manager.fullScreenCallback
        ad.onPaidEventListener = manager.paidEventListener

        manager.state = RewardedAdState.LoadedState(ad)
    }
}
