/*
 * Handles the SKU details lookup for an in-app purchase. On success it starts the billing flow
 * from the given activity. Error and loading states are passed on to the data source's purchase
 * subject as PurchaseInfo with a null purchase and the matching result. This closure never
 * completes the subject, so later results can still be emitted on it.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.remote

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.Status

internal class InAppPurchasedRemoteDataSourcePurchaseClosure(
    private val dataSource: InAppPurchasedRemoteDataSource,
    private val activity: Activity
) : (Resource<SkuDetails>) -> Unit {
    override fun invoke(skuDetailsResource: Resource<SkuDetails>) {
        when (skuDetailsResource.status) {
            Status.SUCCESS -> {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsResource.data!!)
                    .build()

                // The BillingResult returned by launchBillingFlow is not checked, so a failed
                // launch emits nothing on the subject.
                dataSource.billingClientWrapper.billingClient.launchBillingFlow(
                    activity,
                    billingFlowParams
                )
            }

            Status.ERROR -> {
                // The emit is skipped when the subject is null, and error!! throws if an ERROR
                // resource carries no throwable.
                dataSource.purchaseSubject?.onNext(
                    Resource.error(
                        PurchaseInfo(
                            null,
                            PurchaseResult.ERROR
                        ), skuDetailsResource.error!!
                    )
                )
            }

            // A LOADING emit tells subscribers that the lookup is still in progress.
            Status.LOADING -> {
                dataSource.purchaseSubject?.onNext(
                    Resource.loading(
                        PurchaseInfo(
                            null,
                            PurchaseResult.LOADING
                        )
                    )
                )
            }

            else -> {
            }
        }
    }
}
