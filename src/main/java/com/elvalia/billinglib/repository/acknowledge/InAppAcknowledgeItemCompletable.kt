/*
 * Wraps one in-app purchase in a Completable that performs its acknowledgement through
 * InAppAcknowledgeEmitter, using the repository's dataSource.
 */
package com.elvalia.billinglib.repository.acknowledge

import acknowledgement.InAppAcknowledgeEmitter
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem
import io.reactivex.Completable

internal class InAppAcknowledgeItemCompletable(
    private val scope: AcknowledgeRepository
) : (InAppPurchasedItem) -> Completable {
    override fun invoke(inAppPurchasedItem: InAppPurchasedItem): Completable {
        // Completable.create only runs the emitter when something subscribes, and it runs it again
        // on every new subscription.
        return Completable.create(
            InAppAcknowledgeEmitter(
                inAppPurchasedItem = inAppPurchasedItem,
                inAppDataSource = scope.dataSource
            )
        )
    }
}
