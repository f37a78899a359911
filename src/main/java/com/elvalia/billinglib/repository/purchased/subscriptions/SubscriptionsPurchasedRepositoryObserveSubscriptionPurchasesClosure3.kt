/*
 * Wraps saving of purchased subscription items in a Completable built from a
 * PurchasedSubscriptionsSubscriber over the repository's store and the given list, subscribed on
 * the IO scheduler.
 */
package com.elvalia.billinglib.repository.purchased.subscriptions

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import purchasedsubscriptions.PurchasedSubscriptionsSubscriber

/**
 * Saves the purchased subscription items to the store.
 */
internal class SubscriptionsPurchasedRepositoryObserveSubscriptionPurchasesClosure3(private val repository: SubscriptionsPurchasedRepository) : (List<Any>) -> Completable {

    override fun invoke(activePurchases: List<Any>): Completable {

        // Nothing is saved until the returned Completable is subscribed.
        return Completable.create(
            PurchasedSubscriptionsSubscriber(
                repository.subscriptionsStore,
                activePurchases
            )
        ).subscribeOn(Schedulers.io())
    }
}
