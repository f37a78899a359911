package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.ads.AdRequest2

class InterstitialOnActivity(val helper: PremiumHelper): ((Activity) -> Unit)
{
    override fun invoke(activity: Activity) {
        // Each invocation starts a new interstitial load with a fresh request for the given
        // activity.
        helper.adManager.interstitial.loadAd(activity, AdRequest2())
    }

}
