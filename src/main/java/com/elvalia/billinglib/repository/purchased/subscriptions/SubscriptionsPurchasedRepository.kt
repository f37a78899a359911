/*
 * Turns the remote subscription query into lists of stored items. A closure screens each Resource,
 * and the ones it maps to null are dropped. Another closure turns the rest into a list, and a
 * third returns a Completable that must finish before that list is emitted. Local reads go to
 * subscriptionsStore, which hasAnySubscription reads on the io scheduler.
 */
package com.elvalia.billinglib.repository.purchased.subscriptions

import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedLocalDataSource
import com.elvalia.billinglib.datasource.purchased.subscriptions.remote.SubscriptionPurchasedRemoteDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the active subscriptions from Google Play and keeps them in the store.
 */
class SubscriptionsPurchasedRepository internal constructor(
    private val remoteSource: SubscriptionPurchasedRemoteDataSource,
    val subscriptionsStore: SubscriptionPurchasedLocalDataSource,
    val purchaseMapper: SubscriptionPurchaseMapper
) {
    /**
     * Both casts are unchecked. filterIsInstance keeps only the SubscriptionPurchasedItem elements
     * of the list, so other elements reach the Completable step but are left out of the emission.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeSubscriptionPurchases(): Observable<List<SubscriptionPurchasedItem>> =
        remoteSource.fetchSubscriptionPurchases()
            .map { it as Resource<Any> }
            .filter { SubscriptionsPurchasedRepositoryObserveSubscriptionPurchasesClosure.invoke(it) != null }
            .map { SubscriptionsPurchasedRepositoryObserveSubscriptionPurchasesClosure2(this).invoke(it) as List<Any> }
            .flatMap { activePurchases ->
                SubscriptionsPurchasedRepositoryObserveSubscriptionPurchasesClosure3(this).invoke(activePurchases)
                    .andThen(Observable.just(activePurchases.filterIsInstance<SubscriptionPurchasedItem>()))
            }

    /**
     * Unlike hasAnySubscription, this reads the store on the caller's thread.
     */
    fun getSubscriptionPurchases(): List<SubscriptionPurchasedItem> = subscriptionsStore.getSubscriptionPurchases()

    fun hasAnySubscription(): Single<Boolean> =
        Single.fromCallable { subscriptionsStore.getSubscriptionPurchases() }
            .subscribeOn(Schedulers.io())
            .map { SubscriptionsPurchasedRepositoryHasAnySubscriptionClosure.invoke(it) }
}
