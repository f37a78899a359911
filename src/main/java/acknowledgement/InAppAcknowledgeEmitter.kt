/*
 * This acknowledges one in-app purchase for a Completable by sending its purchase token to the
 * data source. Only an OK response leads to recording the item as acknowledged in the local data
 * source, on the io scheduler, before the Completable completes. Any other response, or a failed
 * local write, ends the Completable in error.
 */
package acknowledgement

import com.android.billingclient.api.BillingClient
import com.elvalia.billinglib.datasource.acknowledge.AcknowledgeDataSource
import com.elvalia.billinglib.datasource.error.PurchaseLoadingError
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.schedulers.Schedulers

/**
 * Acknowledges an in-app purchase and marks it acknowledged in the store.
 */
class InAppAcknowledgeEmitter(
    private val inAppPurchasedItem: InAppPurchasedItem,
    private val inAppDataSource: AcknowledgeDataSource
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        inAppDataSource.acknowledge(inAppPurchasedItem.purchaseToken) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                Completable.fromAction { inAppDataSource.inAppLocalDataSource.setAcknowledged(inAppPurchasedItem) }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
            } else {
                // tryOnError drops the error, instead of passing it to the global RxJava handler,
                // when the subscriber is already gone.
                emitter.tryOnError(PurchaseLoadingError(result.debugMessage))
            }
        }
    }
}
