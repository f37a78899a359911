/*
 * Handles purchase results for one offer, with each emitted value cast to PurchaseState. A
 * successful billing result sends a Purchase_success analytics event, tracks revenue for the last
 * purchase and continues through the delegate with null. Any other result sends Purchase_failed
 * with the billing response code and debug message. Both events carry the offer id, sku, paywall
 * type, layout id and screen mode.
 */
package com.telriro.premium.delegate

import androidx.core.os.bundleOf
import com.telriro.premiumhelper.billing.BillingUtils
import com.telriro.premiumhelper.billing.Offer
import com.telriro.premiumhelper.billing.PurchaseState
import kotlinx.coroutines.flow.FlowCollector

class PurchaseResultCollector<T>(
    private val delegate: PremiumVMDelegate<T>,
    private val offer: Offer
    ) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any emitted value that is not a PurchaseState throws ClassCastException here.
        val purchaseState = value as PurchaseState
        if (BillingUtils.isSuccess(purchaseState.billingResult)) {
            // Null or empty purchases leave purchaseDetails null, so orderId becomes an empty
            // string and no revenue is tracked.
            val purchaseDetails = purchaseState.purchases?.lastOrNull()
            delegate.premiumHelper.analytics.sendEvent(
                "Purchase_success",
                bundleOf(
                    Pair("offer", delegate.premiumHelper.analytics.offerId),
                    Pair("sku", offer.sku ?: ""),
                    Pair("orderId", purchaseDetails?.purchase?.orderId ?: ""),
                    Pair("paywall_type", delegate.paywallType.value),
                    Pair("layout_id", delegate.layoutId ?: ""),
                    Pair("screen_mode", delegate.screenMode.value)
                )
            )
            // Reports the purchase price as revenue
            purchaseDetails?.let {
                delegate.premiumHelper.analytics.revenueTracker.trackPurchase(it)
            }
            delegate.onContinue(null)
        } else {
            delegate.premiumHelper.analytics.sendEvent(
                "Purchase_failed",
                bundleOf(
                    Pair("offer", delegate.premiumHelper.analytics.offerId),
                    Pair("sku", offer.sku ?: ""),
                    Pair("error_code", purchaseState.billingResult.responseCode),
                    Pair("error_message", purchaseState.billingResult.debugMessage ?: ""),
                    Pair("paywall_type", delegate.paywallType.value),
                    Pair("layout_id", delegate.layoutId ?: ""),
                    Pair("screen_mode", delegate.screenMode.value)
                )
            )
        }
    }
}
