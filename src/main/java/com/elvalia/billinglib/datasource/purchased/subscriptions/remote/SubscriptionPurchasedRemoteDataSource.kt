/*
 * Talks to the Play Billing client for subscriptions: it queries owned purchases, fetches product
 * details and runs the purchase flow. The outcome of the purchase flow arrives through this
 * object's onPurchasesUpdated. purchase puts a fresh ReplaySubject into purchaseSubject before
 * launching the flow. onPurchasesUpdated pushes the outcome into that subject, then clears it and
 * completes it. Only one flow is tracked, so a second purchase replaces the subject of the first.
 */
package com.elvalia.billinglib.datasource.purchased.subscriptions.remote

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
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
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

/**
 * Subscriptions on Google Play: owned subscriptions, product details, and the purchase flow.
 */
internal class SubscriptionPurchasedRemoteDataSource(
    val billingClientWrapper: BillingClientProvider
) : PurchasesUpdatedListener {

    //Receives the result of the running purchase flow.
    var purchaseSubject: Subject<Resource<PurchaseInfo>>? = null

    /**
     * Registering at construction makes sure purchase updates reach this instance; without it
     * purchaseSubject would never be fed.
     */
    init {
        billingClientWrapper.addPurchasesUpdatedListener(this)
    }

    /**
     * Each subscriber starts its own query; the trailing lambda completes the emitter.
     */
    fun fetchSubscriptionPurchases(): Observable<Resource<List<Purchase>>> =
        Observable.create { emitter ->
            billingClientWrapper.billingClient.queryPurchases(
                BillingClient.SkuType.SUBS,
                SubscriptionPurchasedRemoteDataSourceFetchSubscriptionPurchasesClosure1x1(emitter)
            ) { emitter.onComplete() }
        }

    fun fetchSubscriptionDetails(skuIds: List<String>): Observable<Resource<List<SkuDetails>>> =
        billingClientWrapper.billingClient.skuDetails(BillingClient.SkuType.SUBS, skuIds)

    /**
     * defer creates the subject and launches the flow only when subscribed, once per subscription.
     */
    fun purchase(activity: Activity, skuDetails: SkuDetails): Observable<Resource<PurchaseInfo>> =
        Observable.defer {
            // A ReplaySubject keeps every event, so updates pushed before the caller attaches are
            // not lost.
            val subject = ReplaySubject.create<Resource<PurchaseInfo>>()
            // The subject is set before the flow is launched, so a callback arriving during launch
            // finds it.
            purchaseSubject = subject
            SubscriptionPurchasedRemoteDataSourcePurchaseClosure(this, activity)
                .invoke(Resource.success(skuDetails))
            subject
        }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Updates with no pending purchase flow are ignored.
        val subject = purchaseSubject ?: return
        val info = when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A result code of OK with no PURCHASED purchase (for example, only a pending one,
                // or a null list) emits loading. It then returns without clearing the subject, so
                // a later update can still finish the flow.
                val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                if (purchase == null) {
                    subject.onNext(Resource.loading(PurchaseInfo(null, PurchaseResult.LOADING)))
                    return
                }
                Resource.success(PurchaseInfo(purchase, PurchaseResult.PURCHASED))
            }
            // A cancel or an already-owned item is reported as success with its own result. Every
            // other code becomes an error carrying the client's debug message.
            BillingClient.BillingResponseCode.USER_CANCELED ->
                Resource.success(PurchaseInfo(null, PurchaseResult.CANCELLED))
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                Resource.success(PurchaseInfo(null, PurchaseResult.ALREADY_HAVE))
            else ->
                Resource.error(PurchaseInfo(null, PurchaseResult.ERROR), PurchaseLoadingError(result.debugMessage))
        }
        // Cleared before emitting, so later updates do not reach this finished subject.
        purchaseSubject = null
        subject.onNext(info)
        subject.onComplete()
    }
}
