package com.telriro.premiumhelper.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * What the store reported for a purchase: its answer and the purchases it returned.
 */
data class PurchaseState(val billingResult: BillingResult, val purchases: List<Entry>?) {
    data class Entry(val purchase: Purchase)
}

object BillingUtils {
    @JvmStatic
    fun isSuccess(result: BillingResult): Boolean = result.responseCode == BillingClient.BillingResponseCode.OK
}
