/*
 * Decides, for a purchase request, whether the billing flow should replace an existing
 * subscription. Non-subscription products are rejected at once. Otherwise it fetches the client's
 * subscription purchases and logs fetch failures to the analytics logger. On success it returns
 * the newest purchase's token as Replace, and in every other case a DoNotReplace with the matching
 * reason.
 */
package com.elvalia.payboxlib.client.purchase.replacement

import com.elvalia.payboxlib.client.product.ProductType
import com.elvalia.payboxlib.client.purchase.fetcher.ClientPurchaseFetcher
import com.elvalia.payboxlib.client.purchase.fetcher.FetchResult
import com.elvalia.payboxlib.client.purchase.launcher.PurchaseRequest
import com.elvalia.payboxlib.client.purchase.replacement.SubscriptionReplacementData.DoNotReplace
import logging.AnalyticsLogger
import logging.LogEvent

class SubscriptionReplacementDataProvider(
    private val clientPurchaseFetcher: ClientPurchaseFetcher,
    private val loggingCallback: AnalyticsLogger
) {

    suspend fun getReplacementData(purchaseRequest: PurchaseRequest): SubscriptionReplacementData {
        val productType = purchaseRequest.product.productType
        // This check runs before any fetch, so non-subscription requests never reach the purchase
        // fetcher.
        if (productType != ProductType.SUBSCRIPTION) {
            return SubscriptionReplacementData.DoNotReplace(SubscriptionReplacementData.DoNotReplace.Reason.UNSUPPORTED_PURCHASE_TYPE)
        }

        return when (val fetchResult = clientPurchaseFetcher.fetchPurchases(productType)) {
            is FetchResult.Error -> {
                val message = "Can not fetch purchases to create replacement data"
                // A Throwable is built from the same message so the error event has one to record.
                loggingCallback.log(LogEvent.Error(message, Throwable(message)))
                SubscriptionReplacementData.DoNotReplace(DoNotReplace.Reason.BILLING_CLIENT_ERROR)
            }
            is FetchResult.Success -> {
                // Select the most recent subscription purchase
                val latestPurchase = fetchResult.purchases.maxByOrNull { it.purchaseTime }
                // The value is null only when the fetched list is empty; with several purchases
                // the largest purchaseTime wins, so times 100 and 250 pick 250.
                if (latestPurchase != null) {
                    SubscriptionReplacementData.Replace(latestPurchase.purchaseToken)
                } else {
                    SubscriptionReplacementData.DoNotReplace(DoNotReplace.Reason.NO_SUBSCRIPTION_FOUND)
                }
            }
        }
    }

}
