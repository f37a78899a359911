package com.telriro.premiumhelper

import android.app.Activity

class InterstitialOnActivity(val helper: PremiumHelper): ((Activity) -> Unit)
{
    override fun invoke(activity: Activity) {
        // Each invocation starts a new interstitial load (none for a user with a purchase).
        helper.adManager.interstitial?.loadAd()
    }

}
