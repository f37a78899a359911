package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.util.Log
import com.android.billingclient.api.d_2
import com.google.android.gms.ads.FullScreenContentCallback
import analytics.AnalyticsTracker

class InterstitialAdCallback : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        val bundle = d_2.a("trigger", "Media_Selection")
        bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
        val analytics = AnalyticsTracker.firebaseAnalytics
        if (analytics == null) {
            Log.e("EventProvider", "EventProvider not initialized!")
        } else {
            analytics.logEvent("interstitial_ad_seen", bundle)
        }
    }
}
