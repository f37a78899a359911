/*
 * Logs an interstitial_ad_seen analytics event, tagged with the Media_Selection trigger and the
 * user's pro flag, each time a full-screen ad is dismissed.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.ads.FullScreenContentCallback
import analytics.AnalyticsTracker

class InterstitialAdCallback : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        val bundle = bundleOf("trigger" to "Media_Selection")
        bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
        val analytics = AnalyticsTracker.firebaseAnalytics
        // A null tracker only produces an error log, and the event is dropped rather than queued.
        if (analytics == null) {
            Log.e("EventProvider", "EventProvider not initialized!")
        } else {
            analytics.logEvent("interstitial_ad_seen", bundle)
        }
    }
}
