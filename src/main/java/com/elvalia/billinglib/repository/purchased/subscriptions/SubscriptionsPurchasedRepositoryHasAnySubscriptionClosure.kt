package com.elvalia.billinglib.repository.purchased.subscriptions

/**
 * Checks whether the purchased subscription list has any item.
 */
internal object SubscriptionsPurchasedRepositoryHasAnySubscriptionClosure : (List<Any>) -> Boolean {

    /**
     * Returns true if the list is not empty, otherwise false.
     */
    override fun invoke(activePurchases: List<Any>): Boolean {
        return activePurchases.isNotEmpty()
    }
}
