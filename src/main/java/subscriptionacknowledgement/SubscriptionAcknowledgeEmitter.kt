/*
 * Wraps the billing acknowledge callback in a Completable. A response of OK writes the
 * acknowledged flag to the local store on an io thread and completes only after that write; any
 * other code fails with the response's debug message.
 */
package subscriptionacknowledgement

import com.android.billingclient.api.BillingClient
import com.elvalia.billinglib.datasource.acknowledge.AcknowledgeDataSource
import com.elvalia.billinglib.datasource.error.PurchaseLoadingError
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.schedulers.Schedulers

/**
 * Acknowledges a subscription purchase and marks it acknowledged in the store.
 */
class SubscriptionAcknowledgeEmitter(
    private val subscriptionPurchaseItem: SubscriptionPurchasedItem,
    private val subscriptionDataSource: AcknowledgeDataSource
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        subscriptionDataSource.acknowledge(subscriptionPurchaseItem.purchaseToken) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // The local write runs on Schedulers.io, off the billing callback's thread, and
                // its failure reaches the emitter through tryOnError.
                Completable.fromAction { subscriptionDataSource.subscriptionLocalDataSource.setAcknowledged(subscriptionPurchaseItem) }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
            } else {
                // tryOnError, unlike onError, does not raise an undeliverable error when the
                // subscriber has already disposed.
                emitter.tryOnError(PurchaseLoadingError(result.debugMessage))
            }
        }
    }
}
