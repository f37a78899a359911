/*
 * Wraps a save of in-app purchases into the local store as a Completable source, repeated on every
 * subscribe.
 */
package purchasesave

import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedLocalDataSource
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Saves in-app purchases in the store.
 */
class InAppPurchasedSaveEmitter(
    private val inAppPurchasedLocalDataSource: InAppPurchasedLocalDataSource,
    private val list: List<InAppPurchasedItem>
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        inAppPurchasedLocalDataSource.saveInAppPurchases(list)
        // Reached only after the save returns; if it throws, Completable.create reports onError
        // instead.
        emitter.onComplete()
    }
}
