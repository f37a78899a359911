/*
 * Sends a Firebase PURCHASE event through AnalyticsTracker, carrying the plan type as the item
 * name and the currency code; no price or value is attached.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import analytics.AnalyticsTracker
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a completed subscription purchase.
 */
class PurchaseAnalytics {
    fun logPurchase(type: String, currency: String) {
        AnalyticsTracker.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, type)
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
            }
        )
    }
}
