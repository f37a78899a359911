/*
 * Queries in-app purchases and product details through the shared billing client, and turns the
 * purchase-update listener into a stream for each flow. purchase creates a ReplaySubject and
 * stores it in purchaseSubject. onPurchasesUpdated, registered at construction, pushes outcomes
 * into whichever subject is stored. Outcomes other than a found purchase end the stream and clear
 * the field. A found purchase is consumed first, and the field is cleared after the consume
 * callback.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.remote

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.error.PurchaseLoadingError
import com.elvalia.billinglib.datasource.purchased.queryPurchases
import com.elvalia.billinglib.datasource.purchased.skuDetails
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

/**
 * In-app products on Google Play: owned products, product details, and the purchase flow (consuming the product).
 */
internal class InAppPurchasedRemoteDataSource(
    val billingClientWrapper: BillingClientProvider
) : PurchasesUpdatedListener {

    //Receives the result of the running purchase flow.
    var purchaseSubject: Subject<Resource<PurchaseInfo>>? = null

    init {
        billingClientWrapper.addPurchasesUpdatedListener(this)
    }

    /**
     * The query runs only on subscription; the onDone lambda completes the stream after the single
     * onResult call.
     */
    fun fetchInAppPurchases(): Observable<Resource<List<Purchase>>> =
        Observable.create { emitter ->
            billingClientWrapper.billingClient.queryPurchases(
                BillingClient.SkuType.INAPP,
                InAppPurchasedRemoteDataSourceFetchInAppPurchasesClosure1x1(emitter)
            ) { emitter.onComplete() }
        }

    fun fetchInAppDetails(skuIds: List<String>): Observable<Resource<List<SkuDetails>>> =
        billingClientWrapper.billingClient.skuDetails(BillingClient.SkuType.INAPP, skuIds)

    fun purchase(activity: Activity, skuDetails: SkuDetails): Observable<Resource<PurchaseInfo>> =
        Observable.defer {
            // ReplaySubject keeps every emitted item, so a subscriber still receives items pushed
            // before it subscribed.
            val subject = ReplaySubject.create<Resource<PurchaseInfo>>()
            purchaseSubject = subject
            InAppPurchasedRemoteDataSourcePurchaseClosure(this, activity)
                .invoke(Resource.success(skuDetails))
            subject
        }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // If no subject is stored, no flow started by purchase is waiting, so the update is
        // ignored.
        val subject = purchaseSubject ?: return
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only a purchase in the PURCHASED state counts. For example, a list holding only
                // a PENDING purchase takes the loading branch and leaves the stream open.
                val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                if (purchase == null) {
                    subject.onNext(Resource.loading(PurchaseInfo(null, PurchaseResult.LOADING)))
                    return
                }
                handlePurchaseUpdated(purchase)
            }
            // Cancel and already-owned are delivered as success resources with distinct results.
            // Any other code becomes an error resource carrying the debug message from Play.
            BillingClient.BillingResponseCode.USER_CANCELED -> finish(subject, Resource.success(PurchaseInfo(null, PurchaseResult.CANCELLED)))
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> finish(subject, Resource.success(PurchaseInfo(null, PurchaseResult.ALREADY_HAVE)))
            else -> finish(subject, Resource.error(PurchaseInfo(null, PurchaseResult.ERROR), PurchaseLoadingError(result.debugMessage)))
        }
    }

    //Consumes the bought product, then reports the purchase.
    private fun handlePurchaseUpdated(purchase: Purchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        Single.create<BillingResult> { emitter ->
            billingClientWrapper.billingClient.consumeAsync(params) { consumeResult, _ -> emitter.onSuccess(consumeResult) }
        }.subscribe { consumeResult, throwable ->
            InAppPurchasedRemoteDataSourceHandlePurchaseUpdatedClosure2x1(purchase, this).invoke(consumeResult, throwable)
            // The field is cleared only after the consume callback, so updates that arrive during
            // consumption still reach the same subject.
            purchaseSubject = null
        }
    }

    private fun finish(subject: Subject<Resource<PurchaseInfo>>, info: Resource<PurchaseInfo>) {
        // Clearing the field before emitting means a new flow started inside a subscriber's onNext
        // is not overwritten here.
        purchaseSubject = null
        subject.onNext(info)
        subject.onComplete()
    }
}
