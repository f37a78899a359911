/*
 * Persists a list of mapped in-app purchases to the repository's local source by wrapping
 * InAppPurchasedSaveEmitter in a Completable.
 */
package com.elvalia.billinglib.repository.purchased.inapps

import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import purchasesave.InAppPurchasedSaveEmitter

internal class InAppPurchasedRepositoryObserveInAppPurchasesClosure3(private val repository: InAppPurchasedRepository) :
    (List<InAppPurchasedItem>) -> Completable {
    override fun invoke(list: List<InAppPurchasedItem>): Completable {
        return Completable.create(
            InAppPurchasedSaveEmitter(
                inAppPurchasedLocalDataSource = repository.localSource,
                list = list
            )
        ).subscribeOn(Schedulers.io())
    }
}
