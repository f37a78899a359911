/*
 * Tests BillingManager and BillingClientProvider against an in-memory Room PurchasedDatabase. The
 * tests use either the real provider, which finds no store under Robolectric, or a mocked
 * BillingClient whose callbacks are answered inline. Results are drained by await, which pumps the
 * main looper because billing callbacks are posted there. The cases cover a fall back to not
 * purchased with no store, a delayed retry after BILLING_UNAVAILABLE, and a reload that marks the
 * user purchased, then stores and acknowledges only the purchased subscription while skipping the
 * pending one.
 */
package com.elvalia.billinglib

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import billing.PurchaseChecker
import callbacks.PurchaseResultConsumer
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.billinglib.datasource.purchased.PurchasedDatabase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyString
import org.mockito.ArgumentMatchers.argThat
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import products.SubscriptionProduct

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var database: PurchasedDatabase

    @Before
    fun setUp() {
        // A fresh in-memory database for each test, so stored purchases never carry over; tearDown
        // closes it.
        database = Room.inMemoryDatabaseBuilder(app, PurchasedDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun playStoreUnavailable_fetchedPurchasesComeOutNotPurchased() {
        // Starting from purchased lets the test show that the failed fetch turns the flag off,
        // rather than the flag simply staying false.
        PurchaseChecker.setPurchased(app, true)
        val manager = BillingManager(app, BillingClientProvider(app), database)
        manager.setProducts(PRODUCTS)

        // With no store reachable, the fetch emits false instead of an error; await fails on any
        // error.
        val isPurchased = manager.fetchPurchases("").await()
        // Feeding the fetched value to the consumer is what resets the stored flag checked two
        // lines below.
        PurchaseResultConsumer(app).accept(isPurchased)

        assertFalse(isPurchased)
        assertFalse(PurchaseChecker.isPurchased(app))
        assertFalse(manager.isBillingAvailable().await())
    }

    @Test
    fun unavailableService_isRetriedAfterADelayNotAtOnce() {
        val client = mock(BillingClient::class.java)
        // Each connection attempt is answered with BILLING_UNAVAILABLE straight away, inside
        // startConnection.
        doAnswer { invocation ->
            invocation.getArgument<BillingClientStateListener>(0).onBillingSetupFinished(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build()
            )
            null
        }.`when`(client).startConnection(any(BillingClientStateListener::class.java))

        // Constructing the provider makes the first connection attempt; the factory lambda hands
        // it the mock instead of a real client.
        BillingClientProvider(app) { _, _ -> client }
        // 300 ms is shorter than the retry delay, so a count of two would mean the retry happened
        // at once.
        Thread.sleep(300)

        verify(client, times(1)).startConnection(any(BillingClientStateListener::class.java))
    }

    @Test
    fun activeSubscription_isPurchasedStoredAndAcknowledged() {
        PurchaseChecker.setPurchased(app, false)
        // Holds the tokens acknowledged so far; the query answer reads it, so a purchase comes
        // back acknowledged once the manager has acknowledged it.
        val acknowledgedTokens = mutableSetOf<String>()
        val client = mock(BillingClient::class.java)
        `when`(client.isReady).thenReturn(true)
        doAnswer { invocation ->
            val purchases = if (invocation.getArgument<String>(0) == BillingClient.SkuType.SUBS) {
                listOf("weekly8" to "token-weekly", "yearly8b" to "token-yearly").map { (productId, token) ->
                    purchase(productId, token, if (token == "token-weekly") PURCHASED else PENDING, token in acknowledgedTokens)
                }
            } else {
                emptyList()
            }
            invocation.getArgument<PurchasesResponseListener>(1).onQueryPurchasesResponse(OK, purchases)
            null
        }.`when`(client).queryPurchasesAsync(anyString(), any(PurchasesResponseListener::class.java))
        doAnswer { invocation ->
            acknowledgedTokens.add(invocation.getArgument<AcknowledgePurchaseParams>(0).purchaseToken)
            invocation.getArgument<AcknowledgePurchaseResponseListener>(1).onAcknowledgePurchaseResponse(OK)
            null
        }.`when`(client).acknowledgePurchase(any(AcknowledgePurchaseParams::class.java), any(AcknowledgePurchaseResponseListener::class.java))
        val provider = BillingClientProvider(app) { _, _ -> client }
        // The mock never calls the setup listener, so a successful setup is reported by hand to
        // mark the provider connected.
        provider.onBillingSetupFinished(OK)
        val manager = BillingManager(app, provider, database)
        manager.setProducts(PRODUCTS)

        // reload queries the store and emits true because one subscription is in the purchased
        // state.
        assertTrue(manager.reload().await())
        assertTrue(PurchaseChecker.isPurchased(app))
        assertTrue(manager.fetchPurchases("weekly8").await())
        // a pending purchase does not count
        assertFalse(manager.fetchPurchases("yearly8b").await())
        assertTrue(manager.isSubscribed().await())

        verify(client).acknowledgePurchase(
            argThat { it.purchaseToken == "token-weekly" },
            any(AcknowledgePurchaseResponseListener::class.java)
        )
        verify(client, never()).acknowledgePurchase(
            argThat { it.purchaseToken == "token-yearly" },
            any(AcknowledgePurchaseResponseListener::class.java)
        )
        // Room rejects queries on the main thread, so the DAO read runs on the io scheduler and
        // blocks until it has a result.
        val stored = Single.fromCallable { database.getSubscriptionPurchasedDao().getAll() }
            .subscribeOn(Schedulers.io())
            .blockingGet()
        // Only the purchased subscription is stored, and its row is marked acknowledged.
        assertEquals(listOf("weekly8"), stored.map { it.productId })
        assertTrue(stored.single().acknowledged)
    }

    // Waits for the first value, running the main looper meanwhile (billing callbacks are posted to it).
    private fun <T : Any> Observable<T>.await(): T {
        // Subscribes at once, then polls up to 3000 times with 10 ms sleeps, about 30 s in total,
        // while idling the main looper.
        val observer = test()
        repeat(3000) {
            if (observer.valueCount() > 0 || observer.errorCount() > 0) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // An error fails here; if the loop runs out with no value, first() throws instead.
        observer.assertNoErrors()
        return observer.values().first()
    }

    /**
     * Builds a Purchase from its JSON form. state sets purchaseState and acknowledged sets the
     * acknowledged field.
     */
    private fun purchase(productId: String, token: String, state: Int, acknowledged: Boolean): Purchase = Purchase(
        """{"orderId":"GPA.$token","packageName":"${app.packageName}","productId":"$productId",""" +
            """"purchaseTime":1700000000000,"purchaseState":$state,"purchaseToken":"$token",""" +
            """"autoRenewing":true,"acknowledged":$acknowledged}""",
        "signature"
    )

    private companion object {
        // Purchase state codes written into the JSON: 0 for purchased and 4 for pending.
        const val PURCHASED = 0
        const val PENDING = 4
        val OK: BillingResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val PRODUCTS = listOf(
            SubscriptionProduct("weekly8", SubscriptionType.WEEKLY),
            SubscriptionProduct("yearly8b", SubscriptionType.YEARLY)
        )
    }
}
