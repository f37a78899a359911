/*
 * Logs each paid event of the rewarded ad with its unit id and mediation adapter name, taking the
 * ad from the manager's state; when that state holds no loaded ad, the event is not logged.
 */
package ads.rewarded

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import ads.extractAdapterName
import ads.logPaidImpression

class RewardedPaidEventListener(
    val manager: RewardedAdManager
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val loadedState = manager.state as? RewardedAdState.LoadedAdHolder ?: return
        val ad = loadedState.rewardedAd

        logPaidImpression(
            context = manager.appContext,
            format = "rewarded",
            adUnitId = ad.adUnitId,
            mediationName = extractAdapterName(ad.responseInfo),
            adValue = adValue
        )
    }
}
