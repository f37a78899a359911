/*
 * Extracts a purchase list resource's content, passing on whatever Resource.result returns.
 */
package com.elvalia.billinglib.repository.purchased.subscriptions

import com.elvalia.billinglib.Resource

internal object SubscriptionsPurchasedRepositoryObserveSubscriptionPurchasesClosure : (Resource<Any>) -> Any? {

    override fun invoke(purchaseListResource: Resource<Any>): Any? {
        return purchaseListResource.result()
    }
}
