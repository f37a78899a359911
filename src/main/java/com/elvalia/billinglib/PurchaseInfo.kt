package com.elvalia.billinglib

import com.android.billingclient.api.Purchase

/**
 * The outcome of a purchase flow and the purchase it produced, if any.
 */
data class PurchaseInfo(
    val purchase: Purchase?,
    val result: PurchaseResult
)
