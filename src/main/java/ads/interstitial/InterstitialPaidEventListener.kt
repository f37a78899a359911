/*
 * Logs each paid impression of the bidding interstitial as an "inter" event. The ad unit id and
 * adapter name come from whichever ad the manager's current state holds.
 */
package ads.interstitial

import ads.extractAdapterName
import ads.interstitial.InterstitialAdState.AdStateWithAd
import ads.logPaidImpression
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class InterstitialPaidEventListener(private val adManager: InterstitialAdManager) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        with(adManager) {
            (state as? AdStateWithAd)?.interstitialAd?.let { ad ->
                val adUnitId = ad.adUnitId
                val adapterName = extractAdapterName(ad.responseInfo)
                logPaidImpression(app, "inter", adUnitId, adapterName, adValue)
            }
        }
    }
}
