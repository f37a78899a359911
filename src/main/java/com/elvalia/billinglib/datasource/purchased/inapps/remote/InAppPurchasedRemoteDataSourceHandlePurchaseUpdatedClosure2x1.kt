/*
 * Reports the outcome of a billing call on one purchase to the data source's purchase subject. An
 * OK response code emits a PURCHASED success that carries this purchase. Any other code emits an
 * ERROR with a null purchase. Either way the subject is completed afterwards.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.remote

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource

internal class InAppPurchasedRemoteDataSourceHandlePurchaseUpdatedClosure2x1(
    private val purchase: Purchase,
    private val dataSource: InAppPurchasedRemoteDataSource
) : ((BillingResult, Throwable?) -> Unit) {

    override fun invoke(result: BillingResult, throwable: Throwable?) {
        // The throwable argument is never read, so only the response code decides the branch.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            dataSource.purchaseSubject?.onNext(
                Resource.success(PurchaseInfo(purchase, PurchaseResult.PURCHASED))
            )
            // After completion the subject accepts no more items. A null subject skips both calls.
            dataSource.purchaseSubject?.onComplete()
        } else {
            dataSource.purchaseSubject?.onNext(
                Resource.error(
                    PurchaseInfo(null, PurchaseResult.ERROR),
                    IllegalStateException("Can not consume product")
                )
            )
            dataSource.purchaseSubject?.onComplete()
        }
    }
}
