/*
 * Turns one subscription purchase into a Completable. The Completable acknowledges that purchase
 * through SubscriptionAcknowledgeEmitter and the owning repository's dataSource, and the
 * repository's flatMapCompletable merge uses one of these per item.
 */
package com.elvalia.billinglib.repository.acknowledge

import io.reactivex.Completable
import subscriptionacknowledgement.SubscriptionAcknowledgeEmitter
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem

internal class SubscriptionAcknowledgeItemCompletable(
    private val scope: AcknowledgeRepository
) : (SubscriptionPurchasedItem) -> Completable {
    override fun invoke(subscriptionPurchasedItem: SubscriptionPurchasedItem): Completable {
        // Nothing is acknowledged at construction; the emitter runs per subscription, so
        // subscribing twice acknowledges twice.
        return Completable.create(
            SubscriptionAcknowledgeEmitter(
                subscriptionPurchaseItem = subscriptionPurchasedItem,
                subscriptionDataSource = scope.dataSource
            )
        )
    }
}
