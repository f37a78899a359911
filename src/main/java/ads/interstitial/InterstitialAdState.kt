/*
 * Sealed states of the interstitial manager: a load starts only from AdStateIdle or AdStateFailed,
 * and only Loaded can be shown.
 */
package ads.interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

sealed class InterstitialAdState {

    object AdStateIdle : InterstitialAdState()

    object AdStateLoading : InterstitialAdState()

    /**
     * Common parent that lets the paid-event listener read the ad in Loaded, Showing or
     * FailedToShowed alike.
     */
    abstract class AdStateWithAd(open val interstitialAd: InterstitialAd?) : InterstitialAdState()

    data class Loaded(override val interstitialAd: InterstitialAd) : AdStateWithAd(interstitialAd)

    data class Showing(override val interstitialAd: InterstitialAd) : AdStateWithAd(interstitialAd)

    data class FailedToShowed(override val interstitialAd: InterstitialAd) : AdStateWithAd(interstitialAd)

    object AdStateFailed : InterstitialAdState()
}
