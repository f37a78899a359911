package com.telriro.premiumhelper.billing

import com.android.billingclient.api.ProductDetails

/**
 * A product the paywall can sell: the store's details, a debug placeholder when the store cannot
 * be reached in debug mode, or nothing found for the SKU.
 */
sealed class Offer {
    abstract val sku: String

    data class Subscription(override val sku: String, val productDetails: ProductDetails) : Offer()
    data class Fallback(override val sku: String) : Offer()
    data class Empty(override val sku: String) : Offer()
}
