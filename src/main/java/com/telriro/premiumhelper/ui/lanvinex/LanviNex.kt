package com.telriro.premiumhelper.ui.lanvinex

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.rate.RateHelper

/**
 * A user's good moment: the rate flow (through [rateHelper]) or, as the next step, the premium
 * interstitial over the activity; the caller's step runs once the ad is closed or when none is shown.
 */
class LanviNex(val rateHelper: RateHelper) {

    enum class LanviNexRateMode { NONE, ONCE, ALWAYS }

    fun showInterstitialThen(activity: AppCompatActivity, onDone: Function0<Unit>?) {
        val interstitial = PremiumHelper.getInstance().adManager.interstitial
        val afterAd = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onDone?.invoke()
            }
        }
        if (interstitial == null || !interstitial.show(activity, object : FullScreenContentCallback() {}, afterAd)) {
            onDone?.invoke()
        }
    }
}
