/*
 * Builds one Play Billing client and shares it between a connection manager, a product details
 * fetcher and a purchase fetcher. Each public query first makes sure the connector reports a
 * connected state, then delegates to the matching fetcher. Purchase updates go to a listener that
 * is registered when the client is built.
 */
package com.elvalia.payboxlib.client

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.elvalia.payboxlib.client.connection.ClientConnector
import com.elvalia.payboxlib.client.connection.ConnectionState
import com.elvalia.payboxlib.client.product.BillingProductFetcher
import com.elvalia.payboxlib.client.product.InAppProductSource
import com.elvalia.payboxlib.client.product.ProductDetailsFetcher
import com.elvalia.payboxlib.client.product.ProductType
import com.elvalia.payboxlib.client.purchase.fetcher.PurchaseFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import libraries.ErrorHandler
import listener.PurchaseUpdateListener
import logging.LogCallback

internal class BillingClientController(
    appContext: Context,
    coroutineScope: CoroutineScope,
    errorCallback: ErrorHandler?,
    loggingCallback: LogCallback,
) {
    /**
     * Not private, so other code in the module can observe its state flow or ask it to reconnect.
     */
    val clientConnector: ClientConnector

    private val productFetcher: ProductDetailsFetcher

    private val purchaseFetcher: PurchaseFetcher

    init {

        val listener = PurchaseUpdateListener(loggingCallback)

        // The same client instance goes to every collaborator below, so they all share one
        // connection.
        val billingClient = BillingClient
            .newBuilder(appContext)
            .setListener(listener)
            .enablePendingPurchases()
            .build()

        // Constructing the connector launches its first connection attempt on coroutineScope right
        // away.
        clientConnector = ClientConnector(
            billingClient,
            coroutineScope,
            errorCallback,
            loggingCallback
        )

        val billingProductFetcher = BillingProductFetcher(billingClient, loggingCallback)
        val inAppProductSource = InAppProductSource(billingClient, loggingCallback)

        productFetcher = ProductDetailsFetcher(
            billingProductFetcher,
            inAppProductSource,
            billingClient,
            loggingCallback
        )

        purchaseFetcher = PurchaseFetcher(billingClient)
    }

    /**
     * run returns the fetcher's result, and waitForConnection may throw before any fetch starts.
     */
    suspend fun getProducts(products: List<String>) = run {
        waitForConnection()
        productFetcher.fetchProducts(products)
    }

    suspend fun purchases(productType: ProductType) = run {
        waitForConnection()
        purchaseFetcher.fetchPurchases(productType)
    }

    // Reads the current state first, then waits at most five seconds for a connection.
    private suspend fun waitForConnection() {
        // On a StateFlow, first() returns the current value without waiting.
        val connectionState = clientConnector.connectionStateFlow.first()
        // If five seconds pass, withTimeout throws TimeoutCancellationException to the caller of
        // getProducts or purchases. Time spent inside reconnect also counts toward the limit.
        withTimeout(5_000) {
            if (connectionState !is ConnectionState.Connected) {
                // reconnect restarts only after retries are exhausted or the client is
                // disconnected. Otherwise this just waits on the retries already running.
                clientConnector.reconnect()
                clientConnector.connectionStateFlow.first { it is ConnectionState.Connected }
            }
        }
    }
}
