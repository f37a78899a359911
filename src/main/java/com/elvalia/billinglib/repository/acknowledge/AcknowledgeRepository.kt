/*
 * Reads the stored in-app purchases, then the stored subscriptions, on the io scheduler. Each list
 * is handed to a closure whose Completable must finish.
 */
package com.elvalia.billinglib.repository.acknowledge

import com.elvalia.billinglib.datasource.acknowledge.AcknowledgeDataSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Acknowledges the stored purchases that are not acknowledged yet.
 */
class AcknowledgeRepository(val dataSource: AcknowledgeDataSource) {
    fun checkAcknowledges(): Completable {
        // fromCallable is lazy, so the store is read only when the returned Completable is
        // subscribed.
        val inApps = Single.fromCallable { dataSource.inAppLocalDataSource.getInAppPurchases() }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { AcknowledgeRepositoryCheckAcknowledgesInAppPurchasedAcknowledgeCompletableClosure1x1(this).invoke(it) }
        val subscriptions = Single.fromCallable { dataSource.subscriptionLocalDataSource.getSubscriptionPurchases() }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { AcknowledgeRepositoryCheckAcknowledgesSubscriptionPurchasedAcknowledgeCompletableClosure1x1(this).invoke(it) }
        // andThen starts the subscription part only after the in-app part completes. An error in
        // the in-app part ends the chain without reading subscriptions.
        return inApps.andThen(subscriptions)
    }
}
