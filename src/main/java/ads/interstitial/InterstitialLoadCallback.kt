/*
 * Receives the result of InterstitialAd.load for the manager. A failure sets AdStateFailed so a
 * later loadAd() can retry. A success attaches the manager's full-screen and paid listeners and
 * stores the ad as Loaded.
 */
package ads.interstitial

import ads.interstitial.InterstitialAdState.AdStateFailed
import ads.interstitial.InterstitialAdState.Loaded
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val adManager: InterstitialAdManager) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        println("AdManager - AdInterstitial : onAdFailedToLoad")
        adManager.state = AdStateFailed
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        println("AdManager - AdInterstitial : onAdLoaded")
        with(adManager) {
            // The listeners are attached before the ad becomes reachable through Loaded.
            interstitialAd.fullScreenContentCallback = fullScreenCallback
            interstitialAd.onPaidEventListener = paidEventListener

            state = Loaded(interstitialAd)
        }
    }
}
