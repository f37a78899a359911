package com.elvalia.payboxlib.client.product

import com.android.billingclient.api.BillingClient

// Returns the billing library's SKU type string for this product type.
fun ProductType.toBillingType(): String {
    return when (this) {
        ProductType.IN_APP -> BillingClient.SkuType.INAPP
        ProductType.SUBSCRIPTION -> BillingClient.SkuType.SUBS
    }
}
