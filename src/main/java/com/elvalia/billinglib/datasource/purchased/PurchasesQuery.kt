/*
 * Adapts two asynchronous BillingClient queries into a callback form and an Rx form, both wrapped
 * in Resource. Each first checks that the client is ready and turns a client that is not ready
 * into an error resource without sending a query. queryPurchases reports through onResult and then
 * always calls onDone, so a caller can complete its stream. skuDetails emits a loading resource
 * before the outcome and completes after it.
 */
package com.elvalia.billinglib.datasource.purchased

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.error.ClientNotReadyError
import com.elvalia.billinglib.datasource.error.PurchaseLoadingError
import io.reactivex.Observable

/**
 * Emits the purchases of the given type (BillingClient.SkuType) the client knows, then completes.
 */
internal fun BillingClient.queryPurchases(
    skuType: String,
    onResult: (Resource<List<Purchase>>) -> Unit,
    onDone: () -> Unit
) {
    // Returning early still calls onDone exactly once, even though no query is sent.
    if (!isReady) {
        onResult(Resource.error(null, ClientNotReadyError()))
        onDone()
        return
    }
    queryPurchasesAsync(skuType) { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            onResult(Resource.success(purchases))
        } else {
            onResult(Resource.error(null, PurchaseLoadingError(result.debugMessage)))
        }
        onDone()
    }
}

/**
 * Emits loading, then the details of the given products of the given type (or the error), then completes.
 */
internal fun BillingClient.skuDetails(skuType: String, skuIds: List<String>): Observable<Resource<List<SkuDetails>>> =
    Observable.create { emitter ->
        emitter.onNext(Resource.loading(null))
        if (!isReady) {
            emitter.onNext(Resource.error(null, ClientNotReadyError()))
            emitter.onComplete()
            return@create
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuIds)
            .setType(skuType)
            .build()
        querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null detail list from a successful query is reported as an empty list, so
                // success data is never null here.
                emitter.onNext(Resource.success(details.orEmpty()))
            } else {
                emitter.onNext(Resource.error(null, PurchaseLoadingError(result.debugMessage)))
            }
            emitter.onComplete()
        }
    }
