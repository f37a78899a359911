/*
 * Covers the purchase paths of BillingManager and PurchaseFlowSource and the reconnect timing of
 * BillingClientProvider. Most tests build a mocked store with storeClient, whose answers read the
 * mutable fields ownedSubscriptions and consumeResponseCode, and hand it to a provider marked
 * connected. Purchases are delivered by calling provider.onPurchasesUpdated directly, as the
 * store's callback would. Results are collected through TestObserver and waitUntil, which pumps
 * the main looper between polls. setUp resets the purchased flag and PreferenceStore, so purchase
 * state and free-trial days do not leak between tests.
 */
package com.elvalia.billinglib

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import billing.PurchaseChecker
import billing.PurchaseFlowSource
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.billinglib.datasource.purchased.PurchasedDatabase
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyString
import org.mockito.ArgumentMatchers.argThat
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import products.SubscriptionProduct

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingPurchaseFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var database: PurchasedDatabase
    private lateinit var activity: Activity

    //What the mocked store owns and answers.
    private val ownedSubscriptions = mutableListOf<Purchase>()
    /**
     * The response code the mock's consumeAsync reports; a test switches it to ERROR to make the
     * next consume fail.
     */
    private var consumeResponseCode = BillingClient.BillingResponseCode.OK

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(app, PurchasedDatabase::class.java).build()
        // A started activity passed to the purchase calls; the launchBillingFlow check expects
        // this same instance.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PurchaseChecker.setPurchased(app, false)
        // Clears stored free-trial days so a test can assert that the key is absent.
        PreferenceStore(app).sharedPreferences.edit().clear().commit()
    }

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun playStoreUnavailable_purchaseEndsInErrorAndUserStaysUnpaid() {
        // Uses the real provider, which finds no store under Robolectric.
        val manager = BillingManager(app, BillingClientProvider(app), database)
        manager.setProducts(PRODUCTS)

        // call() builds the flow's observable, and loading emissions are dropped so await gets the
        // final state.
        val result = PurchaseFlowSource(manager, activity, skuDetails("weekly8", "P3D")).call()
            .let { Observable.wrap(it) }
            .filter { !it.isLoading }
            .await()

        assertTrue(result.isError)
        assertEquals(PurchaseResult.ERROR, result.data!!.result)
        assertFalse(PurchaseChecker.isPurchased(app))
        // No subscription details were loaded, so no free-trial days were written.
        assertFalse(PreferenceStore(app).sharedPreferences.contains(KEY_FREE_TRIAL_DAYS))
    }

    @Test
    fun subscription_detailsFreeTrialPurchaseAndCancel() {
        val client = storeClient()
        val provider = connectedProvider(client)
        val manager = BillingManager(app, provider, database)
        manager.setProducts(PRODUCTS)

        // the free-trial days of the first subscription are kept in the preferences
        waitUntil { PreferenceStore(app).sharedPreferences.contains(KEY_FREE_TRIAL_DAYS) }
        // The first product's freeTrialPeriod P3D is an ISO 8601 period of three days, and it is
        // stored as 3.
        assertEquals(3, PreferenceStore(app).sharedPreferences.getInt(KEY_FREE_TRIAL_DAYS, 0))

        // Details come back in the order asked: weekly8, then yearly8b.
        val details = manager.fetchSubscriptionDetails(listOf("weekly8", "yearly8b")).filter { !it.isLoading }.await()
        assertTrue(details.isSuccess)
        assertEquals(listOf("weekly8", "yearly8b"), details.data!!.map { it.sku })
        val weekly = details.data!![0]

        // the purchase flow opens the store's sheet; a bought subscription makes the user pro and is stored
        val purchaseFlow = Observable.wrap(PurchaseFlowSource(manager, activity, weekly).call()).test()
        // The flow must open the store's sheet with this activity before any result arrives.
        verify(client).launchBillingFlow(eq(activity), any(BillingFlowParams::class.java))
        val bought = purchase("weekly8", "token-weekly", PURCHASED, false)
        // The purchase is added to the owned list before the update, so any later purchase query
        // also returns it.
        ownedSubscriptions.add(bought)
        // Stands in for the store's callback when the sheet closes with a purchase.
        provider.onPurchasesUpdated(OK, mutableListOf(bought))
        val purchased = purchaseFlow.lastValue()
        assertTrue(purchased.isSuccess)
        assertEquals(PurchaseResult.PURCHASED, purchased.data!!.result)
        assertEquals("token-weekly", purchased.data!!.purchase!!.purchaseToken)
        assertTrue(PurchaseChecker.isPurchased(app))
        // isSubscribed is polled because it may reflect the purchase only after background work
        // has run.
        waitUntil { manager.isSubscribed().blockingFirst() }

        // a cancelled flow reports CANCELLED and changes nothing
        PurchaseChecker.setPurchased(app, false)
        val cancelledFlow = manager.purchase(activity, details.data!![1]).test()
        // The cancel arrives as USER_CANCELED with a null purchase list.
        provider.onPurchasesUpdated(code(BillingClient.BillingResponseCode.USER_CANCELED), null)
        assertEquals(PurchaseResult.CANCELLED, cancelledFlow.lastValue().data!!.result)
        assertFalse(PurchaseChecker.isPurchased(app))
    }

    @Test
    fun inAppProduct_isConsumedAfterPurchase_orReportsTheFailedConsume() {
        val client = storeClient()
        val provider = connectedProvider(client)
        val manager = BillingManager(app, provider, database)
        // An empty trial period, as for a product with no trial.
        val product = skuDetails("credits10", "")

        val purchaseFlow = manager.purchaseInApp(activity, product).test()
        provider.onPurchasesUpdated(OK, mutableListOf(purchase("credits10", "token-credits", PURCHASED, false)))
        // The bought product is consumed with its own token before the flow emits PURCHASED.
        verify(client).consumeAsync(argThat { it.purchaseToken == "token-credits" }, any(ConsumeResponseListener::class.java))
        val consumed = purchaseFlow.lastValue()
        assertTrue(consumed.isSuccess)
        assertEquals(PurchaseResult.PURCHASED, consumed.data!!.result)

        // From here on, the mock's consume answers ERROR, so the second purchase fails at the
        // consume step.
        consumeResponseCode = BillingClient.BillingResponseCode.ERROR
        val failedFlow = manager.purchaseInApp(activity, product).test()
        provider.onPurchasesUpdated(OK, mutableListOf(purchase("credits10", "token-credits-2", PURCHASED, false)))
        val failed = failedFlow.lastValue()
        assertTrue(failed.isError)
        assertEquals(PurchaseResult.ERROR, failed.data!!.result)
        // A failed consume reports ERROR with no purchase attached and a fixed error message.
        assertNull(failed.data!!.purchase)
        assertEquals("Can not consume product", failed.error!!.message)
    }

    @Test
    fun failedConnection_isRetriedWithADoublingDelay() {
        val client = mock(BillingClient::class.java)
        val provider = BillingClientProvider(app) { _, _ -> client }
        // The constructor makes the first attempt, passing the provider itself as the listener.
        verify(client, times(1)).startConnection(provider)

        // After ERROR, no retry happens within 500 ms, but a second attempt arrives within 10 s.
        provider.onBillingSetupFinished(code(BillingClient.BillingResponseCode.ERROR))
        Thread.sleep(500)
        verify(client, times(1)).startConnection(provider)
        waitUntil(10_000) { startConnectionCalls(client) == 2 }

        // After the second failure the wait is longer: there are still two calls after 1.3 s, and
        // a third arrives within 10 s.
        provider.onBillingSetupFinished(code(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED))
        Thread.sleep(1_300)
        assertEquals(2, startConnectionCalls(client))
        waitUntil(10_000) { startConnectionCalls(client) == 3 }

        // connect() does not complete while the provider is disconnected; the OK setup result
        // completes it and makes the service report available.
        val connected = provider.connect().test()
        assertEquals(0, connected.completions())
        provider.onBillingSetupFinished(OK)
        assertTrue(connected.await(10, TimeUnit.SECONDS))
        connected.assertComplete()
        assertTrue(provider.isServiceAvailable().await())
    }

    /**
     * Counts the startConnection invocations the mock has recorded so far, so waitUntil can poll
     * for a target count.
     */
    private fun startConnectionCalls(client: BillingClient): Int =
        org.mockito.Mockito.mockingDetails(client).invocations.count { it.method.name == "startConnection" }

    //A store that knows the two subscriptions and an in-app product, owns [ownedSubscriptions] and consumes with [consumeResponseCode].
    private fun storeClient(): BillingClient {
        val client = mock(BillingClient::class.java)
        `when`(client.isReady).thenReturn(true)
        `when`(client.launchBillingFlow(any(Activity::class.java), any(BillingFlowParams::class.java))).thenReturn(OK)
        // Answers synchronously with the known products whose sku was requested; for example,
        // asking for weekly8 and yearly8b returns those two, with trials P3D and P7D.
        doAnswer { invocation ->
            val params = invocation.getArgument<SkuDetailsParams>(0)
            val known = listOf(skuDetails("weekly8", "P3D"), skuDetails("yearly8b", "P7D"), skuDetails("credits10", ""))
            invocation.getArgument<SkuDetailsResponseListener>(1)
                .onSkuDetailsResponse(OK, known.filter { it.sku in params.skusList })
            null
        }.`when`(client).querySkuDetailsAsync(any(SkuDetailsParams::class.java), any(SkuDetailsResponseListener::class.java))
        // The list is read at call time, so a purchase the test adds later shows up in the next
        // SUBS query.
        doAnswer { invocation ->
            val owned = if (invocation.getArgument<String>(0) == BillingClient.SkuType.SUBS) ownedSubscriptions.toList() else emptyList()
            invocation.getArgument<PurchasesResponseListener>(1).onQueryPurchasesResponse(OK, owned)
            null
        }.`when`(client).queryPurchasesAsync(anyString(), any(PurchasesResponseListener::class.java))
        // Answers with the current consumeResponseCode and echoes the purchase token back.
        doAnswer { invocation ->
            invocation.getArgument<ConsumeResponseListener>(1)
                .onConsumeResponse(code(consumeResponseCode), invocation.getArgument<ConsumeParams>(0).purchaseToken)
            null
        }.`when`(client).consumeAsync(any(ConsumeParams::class.java), any(ConsumeResponseListener::class.java))
        return client
    }

    private fun connectedProvider(client: BillingClient): BillingClientProvider =
        BillingClientProvider(app) { _, _ -> client }.also { it.onBillingSetupFinished(OK) }

    private fun <T : Any> TestObserver<T>.lastValue(): T {
        // Waits up to waitUntil's default 5 s for any value or error, fails on an error, and
        // returns the newest value.
        waitUntil { valueCount() > 0 || errorCount() > 0 }
        assertNoErrors()
        return values().last()
    }

    // Waits for the first value, running the main looper meanwhile (billing callbacks are posted to it).
    private fun <T : Any> Observable<T>.await(): T = test().lastValue()

    /**
     * Polls the condition, idling the main looper and sleeping 10 ms between polls; the assertion
     * fails the test once timeoutMillis has passed.
     */
    private fun waitUntil(timeoutMillis: Long = 5_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Builds SkuDetails from its JSON form with a fixed price and type; only the id, title and
     * freeTrialPeriod vary.
     */
    private fun skuDetails(sku: String, freeTrialPeriod: String): SkuDetails = SkuDetails(
        """{"productId":"$sku","type":"subs","price":"€4.99","price_amount_micros":4990000,""" +
            """"price_currency_code":"EUR","title":"$sku","description":"","freeTrialPeriod":"$freeTrialPeriod"}"""
    )

    private fun purchase(productId: String, token: String, state: Int, acknowledged: Boolean): Purchase = Purchase(
        """{"orderId":"GPA.$token","packageName":"${app.packageName}","productId":"$productId",""" +
            """"purchaseTime":1700000000000,"purchaseState":$state,"purchaseToken":"$token",""" +
            """"autoRenewing":true,"acknowledged":$acknowledged}""",
        "signature"
    )

    private companion object {
        const val PURCHASED = 0
        // The preference key under which the first subscription's free-trial days are stored.
        const val KEY_FREE_TRIAL_DAYS = "KEY_FREE_TRIAL_DAYS"
        val OK: BillingResult = code(BillingClient.BillingResponseCode.OK)
        // Builds a BillingResult that carries only the given response code.
        fun code(responseCode: Int): BillingResult = BillingResult.newBuilder().setResponseCode(responseCode).build()
        val PRODUCTS = listOf(
            SubscriptionProduct("weekly8", SubscriptionType.WEEKLY),
            SubscriptionProduct("yearly8b", SubscriptionType.YEARLY)
        )
    }
}
