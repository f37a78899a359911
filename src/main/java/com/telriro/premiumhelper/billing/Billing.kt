package com.telriro.premiumhelper.billing

import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.util.OperationResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * PremiumHelper's Play Billing client: reads the user's purchases and keeps the premium flag.
 */
class Billing(
    application: Application,
    private val preferences: Preferences,
    clientFactory: (Application, PurchasesUpdatedListener) -> BillingClient = { app, listener ->
        BillingClient.newBuilder(app).setListener(listener).enablePendingPurchases().build()
    },
) : PurchasesUpdatedListener {

    private val client: BillingClient = clientFactory(application, this)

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
            if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
                return OperationResult.Failure("Billing unavailable: ${setup.responseCode} ${setup.debugMessage}")
            }
        }
        val purchases = ArrayList<Purchase>()
        for (type in listOf(BillingClient.SkuType.SUBS, BillingClient.SkuType.INAPP)) {
            val (result, list) = query(type)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                return OperationResult.Failure("Purchases query failed: ${result.responseCode} ${result.debugMessage}")
            }
            purchases += list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
        preferences.isPremium = purchases.isNotEmpty()
        return OperationResult.Success(purchases)
    }

    private suspend fun query(type: String): Pair<BillingResult, List<Purchase>> =
        suspendCancellableCoroutine { continuation ->
            client.queryPurchasesAsync(type) { result, list ->
                if (continuation.isActive) continuation.resume(result to list)
            }
        }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
        ) {
            preferences.isPremium = true
        }
    }
}
