package com.elvalia.billinguilib.fragment.purchase

import com.elvalia.billinguilib.model.PurchasableProduct

/**
 * View model state class.
 * Holds the state of the fetching subscription process.
 */
data class PurchaseProductViewModelState(
    val selectedSubscriptionId: String? = null,
    val isFetchingSubscriptions: Boolean = false,
    val subscriptionOne: PurchasableProduct? = null,
    val subscriptionTwo: PurchasableProduct? = null,
    val error: FetchingSubscriptionsError = FetchingSubscriptionsError.NONE
) {

    /**
     * Enum class for the fetching subscription error.
     */
    enum class FetchingSubscriptionsError {
        NONE,
        CONNECTION_ERROR,
        BILLING_NOT_AVAILABLE,
    }
}
