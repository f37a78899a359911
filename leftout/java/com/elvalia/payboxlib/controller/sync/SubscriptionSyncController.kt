/*
 * Reconciles stored subscription state with the billing library's current subscription purchases,
 * and reports backend and billing failures as a SubscriptionSyncResult value. sync fetches
 * purchases and keeps only the newest one. If there are none, it clears the repository. Otherwise
 * it hands that purchase to sendStatusRequest or sendVerifyRequest, chosen by the repository's
 * status checker. Both request methods take the first result from a repository flow, map it to
 * Synced or Failed, and log the outcome through the injected LogCallback.
 */
package com.elvalia.payboxlib.controller.sync

import appinfo.AppInfoProvider
import com.android.billingclient.api.Purchase
import com.google.gson.internal.g_2
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model.SubscriptionSubDetail
import com.elvalia.payboxlib.api.subs.repository.SubscriptionRepository
import com.elvalia.payboxlib.api.subs.repository.SubscriptionRepositoryVerifyCallerType
import com.elvalia.payboxlib.api.subs.repository.SubscriptionStatusRequest
import com.elvalia.payboxlib.api.subs.repository.SubscriptionVerifyRequest
import com.elvalia.payboxlib.client.BillingClientController
import com.elvalia.payboxlib.client.product.ProductType
import com.elvalia.payboxlib.client.purchase.fetcher.PurchaseFetchResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import logging.LogCallback
import logging.LogEvent
import net.elvalia.analyticslib.eventbox.EventBox

/**
 * Controller class that performs subscription sync operations.
 */
class SubscriptionSyncController(
    private val billingClientController: BillingClientController,
    private val subscriptionRepository: SubscriptionRepository,
    userInfoProvider: g_2,
    private val appInfoProvider: AppInfoProvider,
    private val loggingCallback: LogCallback
) {

    /**
     * A billing fetch error or a failed backend response comes back as Failed. An empty purchase
     * list still counts as Synced.
     */
    suspend fun sync(): SubscriptionSyncResult {
        log(
            LogEvent.MessageLogEvent(
                message = "Sync started."
            )
        )

        val purchaseFetchResult = billingClientController.getPurchases(
            productType = ProductType.SUBSCRIPTION
        )

        // A billing fetch error stops here with BILLING_CLIENT_ERROR, so neither the status
        // endpoint nor the verify endpoint is contacted.
        return when (purchaseFetchResult) {
            is PurchaseFetchResult.Error -> {
                log(
                    LogEvent.ErrorLogEvent(
                        message = "Billing product fetch failed.",
                        error = purchaseFetchResult.throwable
                    )
                )
                SubscriptionSyncResult.Failed(
                    throwable = purchaseFetchResult.throwable,
                    syncFailReason = SyncFailReason.BILLING_CLIENT_ERROR
                )
            }

            is PurchaseFetchResult.Success -> {
                // Only the purchase with the largest purchaseTime is synced. For example, times
                // 1000 and 2000 pick the 2000 purchase, and among equal times the earlier one in
                // the list wins.
                val maxPurchaseTimePurchase = purchaseFetchResult.purchases
                    .maxByOrNull { purchase -> purchase.purchaseTime }

                // Null only when the purchase list is empty, because maxByOrNull returns null when
                // there are no elements.
                if (maxPurchaseTimePurchase == null) {
                    log(
                        LogEvent.MessageLogEvent(
                            message = "Synced Success. Billing purchase list is empty."
                        )
                    )

                    // With no purchase left, stored subscriptions are cleared before the default
                    // data is returned, so local state does not outlive the purchases.
                    subscriptionRepository.clearSubscriptions()

                    SubscriptionSyncResult.Synced(
                        subscriptionData = SubscriptionData.createDefault()
                    )
                } else {
                    // The purchase token decides the route: the lighter status request when the
                    // checker accepts it, otherwise a full verify request.
                    if (subscriptionRepository.statusChecker.isStatusEndpointAvailable(maxPurchaseTimePurchase.purchaseToken)) {
                        sendStatusRequest(maxPurchaseTimePurchase)
                    } else {
                        sendVerifyRequest(maxPurchaseTimePurchase)
                    }
                }
            }
        }
    }

    /**
     * Builds the verify payload from the purchase and turns the first verify result into a sync
     * result. A failure carries SUBSCRIPTION_VERIFY_FAILED.
     */
    suspend fun sendVerifyRequest(purchase: Purchase): SubscriptionSyncResult {
        val subscriptionVerifyRequest = generateVerifyRequest(purchase)

        // Both branches return a value, so mapNotNull drops nothing and first() takes the first
        // emission. If the flow completes without emitting, first() throws NoSuchElementException
        // to the caller.
        return subscriptionRepository.verify(subscriptionVerifyRequest).mapNotNull { subscriptionVerifyResult ->
            when (subscriptionVerifyResult) {
                is SubscriptionVerifyResult.Error -> {
                    log(
                        LogEvent.ErrorLogEvent(
                            message = "Subscription verification failed.",
                            error = subscriptionVerifyResult.throwable
                        )
                    )

                    SubscriptionSyncResult.Failed(
                        throwable = subscriptionVerifyResult.throwable,
                        syncFailReason = SyncFailReason.SUBSCRIPTION_VERIFY_FAILED
                    )
                }

                is SubscriptionVerifyResult.Success -> {
                    log(
                        LogEvent.MessageLogEvent(
                            message = "Subscription verification success.",
                        )
                    )

                    SubscriptionSyncResult.Synced(
                        subscriptionData = subscriptionVerifyResult.subscriptionData
                    )
                }
            }
        }.first()
    }

    /**
     * Only the purchase token is sent, and a failure carries SUBSCRIPTION_STATUS_FAILED. As in
     * sendVerifyRequest, the first emitted result is the one used.
     */
    suspend fun sendStatusRequest(purchase: Purchase): SubscriptionSyncResult {
        val subscriptionStatusRequest = SubscriptionStatusRequest(
            purchase.purchaseToken
        )

        return subscriptionRepository.status(subscriptionStatusRequest).mapNotNull { subscriptionStatusResult ->
            when (subscriptionStatusResult) {
                is SubscriptionStatusResult.Error -> {
                    log(
                        LogEvent.ErrorLogEvent(
                            message = "Status request error.",
                            error = subscriptionStatusResult.throwable
                        )
                    )

                    SubscriptionSyncResult.Failed(
                        throwable = subscriptionStatusResult.throwable,
                        syncFailReason = SyncFailReason.SUBSCRIPTION_STATUS_FAILED
                    )
                }

                is SubscriptionStatusResult.Success -> {
                    log(
                        LogEvent.MessageLogEvent(
                            message = "Status request success.",
                        )
                    )

                    SubscriptionSyncResult.Synced(
                        subscriptionData = subscriptionStatusResult.subscriptionData
                    )
                }
            }
        }.first()
    }

    /**
     * Suspends until EventBox.tokenFlow emits. Only the purchase's first product id is sent, and
     * products.first() throws if that list is empty. A null orderId is sent as an empty string,
     * the detail fields stay null, and the caller type is SYNC.
     */
    suspend fun generateVerifyRequest(purchase: Purchase): SubscriptionVerifyRequest {
        return SubscriptionVerifyRequest(
            EventBox.tokenFlow().first(),
            appInfoProvider.context.packageName,
            purchase.products.first(),
            purchase.purchaseToken,
            purchase.orderId ?: "",
            purchase.purchaseTime,
            null,
            SubscriptionSubDetail(null, null, null, null, null, null, null, null),
            null,
            SubscriptionRepositoryVerifyCallerType.SYNC
        )
    }

    /**
     * Every log event in this controller passes through here to the injected callback.
     */
    fun log(event: LogEvent) {
        loggingCallback.log(event)
    }
}
