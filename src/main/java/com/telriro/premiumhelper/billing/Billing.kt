/*
 * Wraps a Play Billing client that is created with this class as its purchase listener. Each
 * public call first makes sure the client is connected, turning the callback APIs into suspend
 * functions with suspendCancellableCoroutine. getPurchases reads subscriptions, then in-app
 * purchases, and writes the premium flag and activeOffers. getOffer looks up one product's
 * details. purchase opens the store sheet and waits on purchaseUpdates, which onPurchasesUpdated
 * feeds. The premium flag in preferences is shared: getPurchases may set it either way, while
 * onPurchasesUpdated only sets it true.
 */
package com.telriro.premiumhelper.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.telriro.premiumhelper.Preferences
import com.telriro.premium.base.PurchaseStatus
import com.telriro.premiumhelper.util.OperationResult
import com.telriro.premiumhelper.util.PHResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * PremiumHelper's Play Billing client: reads the user's purchases and keeps the premium flag.
 */
class Billing(
    application: Application,
    private val preferences: Preferences,
    private val isDebugMode: () -> Boolean = { false },
    clientFactory: (Application, PurchasesUpdatedListener) -> BillingClient = { app, listener ->
        BillingClient.newBuilder(app).setListener(listener).enablePendingPurchases().build()
    },
) : PurchasesUpdatedListener {

    // clientFactory lets another client be injected; the default enables pending purchases, which
    // the PENDING branch of purchase depends on.
    private val client: BillingClient = clientFactory(application, this)

    // No replay, so an update reaches only collectors that are already subscribed; one extra
    // buffer slot lets tryEmit pass an update on without suspending.
    private val purchaseUpdates = MutableSharedFlow<Pair<BillingResult, List<Purchase>>>(extraBufferCapacity = 1)

    /** Product ids of the active purchases found by the last [getPurchases]. */
    @Volatile
    var activeOffers: List<String> = emptyList()
        private set

    // Resumes with the setup result, or with SERVICE_DISCONNECTED if the service drops first; the
    // isActive checks stop a second callback from resuming twice.
    private suspend fun connect(): BillingResult = suspendCancellableCoroutine { continuation ->
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (continuation.isActive) continuation.resume(result)
            }

            override fun onBillingServiceDisconnected() {
                if (continuation.isActive) {
                    continuation.resume(
                        BillingResult.newBuilder()
                            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                            .build()
                    )
                }
            }
        })
    }

    /** Active purchases (subscriptions and in-app); sets the premium flag from them. */
    suspend fun getPurchases(): OperationResult<List<Purchase>> {
        if (!client.isReady) {
            val setup = connect()
            // On a failed connection nothing is written, so the premium flag and activeOffers keep
            // their last values.
            if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
                return OperationResult.Failure("Billing unavailable: ${setup.responseCode} ${setup.debugMessage}")
            }
        }
        val purchases = ArrayList<Purchase>()
        // Subscriptions first, then in-app purchases; if either query fails, the method returns
        // Failure and again leaves the flag unchanged.
        for (type in listOf(BillingClient.SkuType.SUBS, BillingClient.SkuType.INAPP)) {
            val (result, list) = query(type)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                return OperationResult.Failure("Purchases query failed: ${result.responseCode} ${result.debugMessage}")
            }
            // Pending purchases are dropped here, so they neither count as premium nor appear in
            // activeOffers.
            purchases += list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
        // Example: one purchased subscription for weekly8 and no in-app purchases give isPremium
        // true and activeOffers [weekly8]; with no purchases, isPremium becomes false.
        preferences.isPremium = purchases.isNotEmpty()
        activeOffers = purchases.flatMap { it.products }
        return OperationResult.Success(purchases)
    }

    // When the client is already ready, a synthetic OK result stands in for a new connection.
    private suspend fun ensureConnected(): BillingResult =
        if (client.isReady) BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        else connect()

    /**
     * The store's offer for [sku] (a subscription, else an in-app product). When the store cannot be
     * reached, debug builds get a placeholder offer so the paywall can be checked; others fail.
     */
    suspend fun getOffer(sku: String): PHResult<Offer> {
        val setup = ensureConnected()
        if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
            // Example: with the store unreachable, isDebugMode true gives Success(Fallback(sku));
            // false gives Failure with the mapped error.
            return if (isDebugMode()) PHResult.Success(Offer.Fallback(sku))
            else PHResult.Failure(setup.toBillingError())
        }
        // An error in either query ends the search; a product found as in-app is still wrapped as
        // Offer.Subscription.
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val (result, details) = queryProductDetails(sku, type)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                return PHResult.Failure(result.toBillingError())
            }
            details.firstOrNull { it.productId == sku }?.let { return PHResult.Success(Offer.Subscription(sku, it)) }
        }
        // Both queries returned OK but neither matched the SKU: the result is Empty, not a
        // failure.
        return PHResult.Success(Offer.Empty(sku))
    }

    private suspend fun queryProductDetails(sku: String, type: String): Pair<BillingResult, List<ProductDetails>> =
        suspendCancellableCoroutine { continuation ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(type).build())
                )
                .build()
            client.queryProductDetailsAsync(params) { result, list ->
                if (continuation.isActive) continuation.resume(result to list)
            }
        }

    /** Opens the store's purchase sheet for [offer] and reports the flow's steps until it ends. */
    fun purchase(activity: Activity, offer: Offer): Flow<PurchaseResult> = channelFlow {
        val setup = ensureConnected()
        if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
            send(PurchaseResult.Failure(setup.toBillingError()))
            return@channelFlow
        }
        // Fallback and Empty carry no product details, so they fail here with ITEM_UNAVAILABLE.
        val details = (offer as? Offer.Subscription)?.productDetails
        if (details == null) {
            send(PurchaseResult.Failure(BillingResponseError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "No product details for ${offer.sku}")))
            return@channelFlow
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Only the first subscription offer's token is used; in-app products have no such offers,
        // so no token is set for them.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        // Started UNDISPATCHED so the collector subscribes to purchaseUpdates before the sheet
        // opens; an update emitted earlier would be lost, because the flow does not replay.
        val updates = launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            val (result, purchases) = purchaseUpdates.first()
            // Only purchases that contain this product count; a pending one gives PENDING, and any
            // other OK answer gives SUCCESS.
            val bought = purchases.filter { details.productId in it.products }
            when {
                result.responseCode != BillingClient.BillingResponseCode.OK -> send(PurchaseResult.Failure(result.toBillingError()))
                bought.any { it.purchaseState == Purchase.PurchaseState.PENDING } ->
                    send(PurchaseResult.Completed(PurchaseStatus.PENDING))
                else -> send(PurchaseResult.Completed(PurchaseStatus.SUCCESS))
            }
            // Closing the channel ends the flow, which also lets awaitClose return.
            channel.close()
        }
        val launch = client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        )
        if (launch.responseCode != BillingClient.BillingResponseCode.OK) {
            // If the sheet could not open, the listener is cancelled so that a later, unrelated
            // update cannot reach this flow.
            updates.cancel()
            send(PurchaseResult.Failure(launch.toBillingError()))
            return@channelFlow
        }
        send(PurchaseResult.Started)
        // Keeps the flow open until the listener closes it or the collector leaves; either way the
        // listener is cancelled.
        awaitClose { updates.cancel() }
    }

    private suspend fun query(type: String): Pair<BillingResult, List<Purchase>> =
        suspendCancellableCoroutine { continuation ->
            client.queryPurchasesAsync(type) { result, list ->
                if (continuation.isActive) continuation.resume(result to list)
            }
        }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Every update goes to purchaseUpdates, with a null list passed on as empty.
        purchaseUpdates.tryEmit(result to purchases.orEmpty())
        // Only raises the premium flag; a cancelled or failed update leaves it as it was.
        if (result.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
        ) {
            preferences.isPremium = true
        }
    }
}
