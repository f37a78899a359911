/*
 * This is the subscription counterpart of the in-app acknowledgement step. It keeps only
 * subscription purchases not yet acknowledged and merges one acknowledgement Completable per
 * remaining item into a single result.
 */
package com.elvalia.billinglib.repository.acknowledge

import io.reactivex.Completable
import io.reactivex.Observable
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem

internal class AcknowledgeRepositoryCheckAcknowledgesSubscriptionPurchasedAcknowledgeCompletableClosure1x1(private val scope: AcknowledgeRepository) :
    (List<SubscriptionPurchasedItem>) -> Completable {
    override fun invoke(list: List<SubscriptionPurchasedItem>): Completable {
        // The filter is evaluated again when building the Observable below, so both checks see the
        // same unacknowledged items.
        val filteredList = list.filter { it.acknowledged.not() }

        // With nothing left to acknowledge, this returns an already completed Completable;
        // otherwise, an error from any item ends the merged Completable with that error.
        return if (filteredList.isEmpty()) {
            Completable.complete()
        } else
            return Observable.fromIterable(list
                .filter { it.acknowledged.not() })
                .flatMapCompletable(SubscriptionAcknowledgeItemCompletable(scope))
    }
}
