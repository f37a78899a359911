package com.elvalia.billinguilib.model

import com.android.billingclient.api.SkuDetails

/**
 * A product the paywall can sell, with its store details.
 */
data class PurchasableProduct(
    val skuDetails: SkuDetails
)
