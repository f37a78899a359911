/*
 * Builds the Completable that acknowledges the in-app purchases still marked unacknowledged; it
 * finishes immediately when none need it, otherwise it finishes once every per-item
 * acknowledgement completes.
 */
package com.elvalia.billinglib.repository.acknowledge

import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem
import io.reactivex.Completable
import io.reactivex.Observable

internal class AcknowledgeRepositoryCheckAcknowledgesInAppPurchasedAcknowledgeCompletableClosure1x1(private val scope: AcknowledgeRepository) :
    (List<InAppPurchasedItem>) -> Completable {
    override fun invoke(list: List<InAppPurchasedItem>): Completable {
        val filteredList = list.filter { it.acknowledged.not() }

        // An empty input list, or one where every item is already acknowledged, takes this branch
        // and starts no acknowledgement work.
        return if (filteredList.isEmpty()) {
            Completable.complete()
        } else {
            // flatMapCompletable subscribes to every per-item Completable at once; for example,
            // three items with one acknowledged start two acknowledgements, and any single error
            // fails the whole Completable.
            return Observable.fromIterable(list
                .filter { it.acknowledged.not() })
                .flatMapCompletable(InAppAcknowledgeItemCompletable(scope))
        }
    }
}
