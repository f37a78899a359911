/*
 * Turns each emission of the remote in-app purchase query into stored items through a chain of
 * closures, letting a Completable step finish before the items are emitted. Plain reads go
 * straight to the local source.
 */
package com.elvalia.billinglib.repository.purchased.inapps

import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedLocalDataSource
import com.elvalia.billinglib.datasource.purchased.inapps.remote.InAppPurchasedRemoteDataSource
import io.reactivex.Observable

/**
 * Fetches the owned in-app products from Google Play and keeps them in the store.
 */
class InAppPurchasedRepository internal constructor(
    private val remoteSource: InAppPurchasedRemoteDataSource,
    val localSource: InAppPurchasedLocalDataSource
) {
    /**
     * Per emission, the chain runs toResult, then a closure that yields items, then the third
     * closure's Completable. Resource.success(items) follows only after that Completable
     * completes, and a final closure maps it. If the Completable fails, the whole stream errors.
     */
    fun observeInAppPurchases(): Observable<Resource<List<InAppPurchasedItem>>> =
        remoteSource.fetchInAppPurchases()
            .map { it.toResult() }
            .map { InAppPurchasedRepositoryObserveInAppPurchasesClosure2(this).invoke(it) }
            .flatMap { items ->
                InAppPurchasedRepositoryObserveInAppPurchasesClosure3(this).invoke(items)
                    .andThen(Observable.just(Resource.success(items)))
            }
            .map { InAppPurchasedRepositoryObserveInAppPurchasesClosure.invoke(it) }

    /**
     * This is a blocking read on the caller's thread.
     */
    fun getInAppPurchases(): List<InAppPurchasedItem> = localSource.getInAppPurchases()
}
