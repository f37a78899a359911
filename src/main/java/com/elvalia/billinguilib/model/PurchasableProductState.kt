package com.elvalia.billinguilib.model

/**
 * The in-app products and subscriptions the store offers to the paywall.
 */
data class PurchasableProductState(
    val inAppProducts: List<PurchasableProduct>,
    val subscriptions: List<PurchasableProduct>
)
