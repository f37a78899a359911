/*
 * Passes each subscription purchases resource it is invoked with, unchanged and of any status, to
 * the wrapped emitter as onNext.
 */
package com.elvalia.billinglib.datasource.purchased.subscriptions.remote

import com.android.billingclient.api.Purchase
import com.elvalia.billinglib.Resource
import io.reactivex.ObservableEmitter

internal class SubscriptionPurchasedRemoteDataSourceFetchSubscriptionPurchasesClosure1x1(
    private val emitter: ObservableEmitter<Resource<List<Purchase>>>
) : (Resource<List<Purchase>>) -> Unit {
    override fun invoke(purchasesResource: Resource<List<Purchase>>) {
        // No completion or error is signalled here, so the stream stays open.
        emitter.onNext(purchasesResource)
    }
}
