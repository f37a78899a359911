package com.elvalia.billinglib.repository.acknowledge

import io.reactivex.Completable
import subscriptionacknowledgement.SubscriptionAcknowledgeEmitter
import subscriptions.SubscriptionPurchaseItem

internal class SubscriptionAcknowledgeItemCompletable(
    private val scope: AcknowledgeRepository
) : (SubscriptionPurchaseItem) -> Completable {
    override fun invoke(subscriptionPurchasedItem: SubscriptionPurchaseItem): Completable {
        return Completable.create(
            SubscriptionAcknowledgeEmitter(
                subscriptionPurchaseItem = subscriptionPurchasedItem,
                subscriptionDataSource = scope.dataSource
            )
        )
    }
}
