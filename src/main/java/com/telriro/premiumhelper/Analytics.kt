package com.telriro.premiumhelper

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.os.bundleOf
import com.telriro.premiumhelper.billing.PurchaseState
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.PaywallType
import com.telriro.premiumhelper.util.theme.UiMode
import timber.log.Timber

/**
 * PremiumHelper's events. Until consent is resolved events wait in a queue; then they go to
 * Firebase Analytics (when the app has it) and to the log.
 */
class Analytics(
    private val application: Application,
    val configuration: Configuration,
    private val preferences: Preferences,
) {
    private val pending = ArrayList<Pair<String, Bundle>>()

    var isConsentResolved = false
        private set

    private val firebase: FirebaseAnalytics? by lazy {
        runCatching { FirebaseAnalytics.getInstance(application) }.getOrNull()
    }

    fun sendEvent(name: String, params: Bundle = Bundle()) {
        synchronized(pending) {
            if (!isConsentResolved) {
                pending.add(name to params)
                return
            }
        }
        send(name, params)
    }

    fun logEvent(name: String, params: Bundle = Bundle()) = sendEvent(name, params)

    /** PremiumHelper's log: Timber under the tag "PremiumHelper". */
    val log: Timber.Tree get() = Timber.tag("PremiumHelper")

    /** Where the paywall the user is buying from was opened ("onboarding", "relaunch", ...). */
    @Volatile
    var purchaseSource: String? = null

    /** The offer the current purchase belongs to: its source, else "unknown". */
    val offerId: String get() = purchaseSource ?: "unknown"

    val revenueTracker = RevenueTracker()

    fun onSubscriptionsShown() = sendEvent("Subscriptions_shown")

    fun onRelaunchSkuLoaded(sku: String) = sendEvent("Relaunch_sku_loaded", bundleOf("sku" to sku))

    fun onPaywallShown(sku: String, source: String, paywallType: PaywallType, layoutId: String?, uiMode: UiMode) =
        sendEvent(
            "Paywall_shown",
            bundleOf(
                "sku" to sku,
                "source" to source,
                "paywall_type" to paywallType.value,
                "layout_id" to (layoutId ?: ""),
                "screen_mode" to uiMode.value,
            )
        )

    /** Reports each bought product with its order. */
    inner class RevenueTracker {
        fun trackPurchase(entry: PurchaseState.Entry) {
            entry.purchase.products.forEach { product ->
                sendEvent(
                    "Purchase_revenue",
                    bundleOf("sku" to product, "orderId" to (entry.purchase.orderId ?: ""), "offer" to offerId)
                )
            }
        }
    }

    /** A server-driven paywall layout was downloaded: its language, download time, layout folder, and whether it is the en fallback. */
    fun onJsonLoaded(language: String, loadTime: String, layoutId: String, isFallback: Boolean) {
        sendEvent(
            "Premium_JSON_loaded",
            androidx.core.os.bundleOf(
                "language" to language,
                "load_time" to loadTime,
                "layout_id" to layoutId,
                "is_fallback" to isFallback
            )
        )
    }

    fun putLong(value: Long, key: String) {
        preferences.put(key, value)
    }

    internal fun resolveConsent() {
        val queued = synchronized(pending) {
            isConsentResolved = true
            pending.toList().also { pending.clear() }
        }
        queued.forEach { (name, params) -> send(name, params) }
    }

    private fun send(name: String, params: Bundle) {
        Timber.tag("PremiumHelper").i("Analytics event: %s %s", name, params)
        runCatching { firebase?.logEvent(name, params) }
    }
}
