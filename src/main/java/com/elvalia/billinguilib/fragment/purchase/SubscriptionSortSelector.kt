package com.elvalia.billinguilib.fragment.purchase

import com.elvalia.billinguilib.model.PurchasableProduct

/**
 * Gives a subscription its place on the paywall: the position of its product in the app's own
 * subscription list (unknown products last).
 */
class SubscriptionSortSelector(private val viewModel: PurchaseProductViewModel) : (PurchasableProduct) -> Int {

    override fun invoke(product: PurchasableProduct): Int {
        val index = viewModel.billingRepository.subscriptionProducts.indexOfFirst { it.productId == product.skuDetails.sku }
        return if (index < 0) Int.MAX_VALUE else index
    }
}
