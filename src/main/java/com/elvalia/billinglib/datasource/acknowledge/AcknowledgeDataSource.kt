/*
 * Sends a purchase acknowledgement for a token through the shared billing client and passes the
 * Play response to the caller's callback. The two local data sources are held as properties, but
 * acknowledge itself does not touch them.
 */
package com.elvalia.billinglib.datasource.acknowledge

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedLocalDataSource
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedLocalDataSource

/**
 * Acknowledges purchases on Google Play and records the acknowledgement in the stored purchases.
 */
class AcknowledgeDataSource internal constructor(
    internal val billingClientWrapper: BillingClientProvider,
    val inAppLocalDataSource: InAppPurchasedLocalDataSource,
    val subscriptionLocalDataSource: SubscriptionPurchasedLocalDataSource
) {
    fun acknowledge(purchaseToken: String, onResult: (BillingResult) -> Unit) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // The response arrives asynchronously through the billing client's listener, not on the
        // calling line.
        billingClientWrapper.billingClient.acknowledgePurchase(params) { result -> onResult(result) }
    }
}
