/*
 * Turns a save of purchases into the local subscription store into a Completable source, run on
 * each subscribe.
 */
package purchasedsubscriptions

import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedLocalDataSource
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Replaces the stored subscriptions by the active ones.
 */
class PurchasedSubscriptionsSubscriber(
    private val store: SubscriptionPurchasedLocalDataSource,
    private val activePurchases: List<Any>
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Entries of any other type are dropped; with none left, an empty list is saved.
        store.saveSubscriptionPurchases(activePurchases.filterIsInstance<SubscriptionPurchasedItem>())
        emitter.onComplete()
    }
}
