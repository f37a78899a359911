/*
 * Forwards every purchases resource it receives, whatever its status, to the wrapped Observable
 * emitter as the next item.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.remote

import com.android.billingclient.api.Purchase
import com.elvalia.billinglib.Resource
import io.reactivex.ObservableEmitter

internal class InAppPurchasedRemoteDataSourceFetchInAppPurchasesClosure1x1(
    private val emitter: ObservableEmitter<Resource<List<Purchase>>>
) : (Resource<List<Purchase>>) -> Unit {
    override fun invoke(purchasesResource: Resource<List<Purchase>>) {
        // Only onNext is called, so this closure never completes or errors the emitter's stream.
        emitter.onNext(purchasesResource)
    }
}
