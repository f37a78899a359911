package com.elvalia.billinglib.repository.purchased.subscriptions

import com.android.billingclient.api.Purchase
import com.elvalia.billinglib.Resource

/**
 * Converts the purchase list of the resource into a list of subscription purchase items.
 */
internal class SubscriptionsPurchasedRepositoryObserveSubscriptionPurchasesClosure2(private val repository: SubscriptionsPurchasedRepository) : (Resource<Any>) -> Any {
    override fun invoke(purchaseListResource: Resource<Any>): Any {
        val purchaseMapper = repository.purchaseMapper
        @Suppress("UNCHECKED_CAST")
        return purchaseMapper.map(purchaseListResource.data!! as List<Purchase>)
    }
}
