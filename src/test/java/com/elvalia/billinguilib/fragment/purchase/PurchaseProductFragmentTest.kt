/*
 * Drives the paywall fragment inside a host activity and checks its plan texts, retry states,
 * analytics events and purchase results. Each test swaps the BillingManager singleton through
 * reflection for one built on a mocked or real BillingClient and an in-memory Room database.
 * Firebase Analytics is mocked so that the events EventBox reports can be captured by verify.
 * Because billing answers arrive on other threads, awaitUntil pumps the main looper until the UI
 * catches up. The order matters: setUp opens the database and starts EventBox once, the test
 * installs its manager before creating the activity, and tearDown clears the manager.
 */
package com.elvalia.billinguilib.fragment.purchase

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.billinglib.BillingManager
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.billinglib.datasource.purchased.PurchasedDatabase
import com.elvalia.billinguilib.databinding.FragmentPurchaseProductBindingImpl
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.google.firebase.analytics.FirebaseAnalytics
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventBoxBuilder
import net.elvalia.analyticslib.eventbox.EventBoxConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyString
import org.mockito.ArgumentMatchers.eq
import org.mockito.MockMakers
import org.mockito.Mockito
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.mockito.Mockito.timeout
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import products.SubscriptionProduct

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseProductFragmentTest {

    /** A host that shows the paywall and takes its results, as the library's callers do. */
    class HostActivity : AppCompatActivity(), PurchaseProductFragment.Listener {
        /**
         * Every PurchaseResult the fragment delivers to its listener is collected here, in order.
         */
        val results = mutableListOf<PurchaseResult>()
        /**
         * This becomes true once the fragment calls onClose.
         */
        var closed = false

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
            if (savedInstanceState == null) {
                val fragment = PurchaseProductFragment().apply {
                    arguments = Bundle().apply {
                        // The launch type "feed" is what the analytics events report as their
                        // "ref" parameter.
                        putParcelable("KEY_BUNDLE_LAUNCH_TYPE", SubscriptionLaunchType("feed"))
                    }
                }
                // The fragment is added only on a first creation; after a restore the fragment
                // manager brings back the tagged fragment itself.
                supportFragmentManager.beginTransaction().add(CONTAINER_ID, fragment, "paywall").commitNow()
            }
        }

        override fun onPurchaseResult(purchaseResult: PurchaseResult) {
            results += purchaseResult
        }

        override fun onClose() {
            closed = true
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var database: PurchasedDatabase
    /**
     * Volatile because the mocked client reads this flag from whatever thread runs the detail
     * query, while the test thread writes it.
     */
    @Volatile private var detailsFail = false

    @Before
    fun setUp() {
        // Each test gets a fresh in-memory database, so no purchases are left over from earlier
        // runs.
        database = Room.inMemoryDatabaseBuilder(app, PurchasedDatabase::class.java).build()
        // EventBox starts once per JVM (its DataStore files stay bound to the first start), as the app starts it.
        if (!eventBoxStarted) {
            // The static mock lives only inside use. It is just long enough for EventBox to obtain
            // the mocked FirebaseAnalytics while it starts.
            Mockito.mockStatic(FirebaseAnalytics::class.java, inline).use { firebaseStatic ->
                firebaseStatic.`when`<FirebaseAnalytics> { FirebaseAnalytics.getInstance(any()) }.thenReturn(firebase)
                EventBox.initialize(app, EventBoxBuilder().addReporter(EventBoxConfig.Reporting.Reporter.Firebase()).build())
            }
            eventBoxStarted = true
        }
        // The firebase mock is shared, so its invocations are cleared here. Without this,
        // awaitEvent could match an event logged by an earlier test.
        Mockito.clearInvocations(firebase)
    }

    @After
    fun tearDown() {
        // The singleton is reset to null so the next test cannot pick up this test's manager.
        useBillingManager(null)
        database.close()
    }

    @Test
    fun showsTwoPlansWithTrial_reportsViewContinueAndSuccess() {
        val client = storeClient()
        // The provider builds its client through the lambda, so the mock replaces the real one.
        // Calling onBillingSetupFinished(OK) directly marks the connection ready.
        val provider = BillingClientProvider(app) { _, _ -> client }.also { it.onBillingSetupFinished(code(OK)) }
        useBillingManager(BillingManager(app, provider, database).also { it.setProducts(PRODUCTS) })

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val binding = activity.paywall().binding as FragmentPurchaseProductBindingImpl
        // Waiting on the second price means both plans have been loaded and bound.
        awaitUntil { binding.optionTwoPriceTextView.text.isNotEmpty() }

        assertEquals("Weekly", binding.optionOnePeriodTextView.text.toString())
        assertEquals("€ 4.99", binding.optionOnePriceTextView.text.toString())
        assertEquals("Yearly", binding.optionTwoPeriodTextView.text.toString())
        assertEquals("€ 29.99", binding.optionTwoPriceTextView.text.toString())
        // Only "weekly8" has a freeTrialPeriod ("P3D"), so the trial text appears on option one
        // and on the purchase button.
        assertEquals("3 days free trial", binding.optionOneFreeTrialTextView.text.toString())
        assertEquals(View.VISIBLE, binding.optionOneFreeTrialTextView.visibility)
        assertEquals(View.VISIBLE, binding.mostPopularTextView.visibility)
        assertEquals("3 days free trial", binding.purchaseButtonTextView.text.toString())
        assertEquals(View.GONE, binding.retryButtonTextView.visibility)
        // The first argument is the assertion message. The "ref" value comes from the launch type
        // set in HostActivity.
        assertEquals("ref", "feed", awaitEvent("pro_view").getString("ref"))

        binding.purchaseButtonTextView.performClick()
        assertEquals("feed", awaitEvent("pro_continue").getString("ref"))
        val flow = ArgumentCaptor.forClass(BillingFlowParams::class.java)
        // The timeout lets verify wait up to 30 s for the flow to be launched with this activity.
        verify(client, timeout(30_000)).launchBillingFlow(eq(activity), flow.capture())

        // This stands in for the store's callback reporting that "weekly8" was bought. The manager
        // then maps it to PURCHASED for the host.
        provider.onPurchasesUpdated(code(OK), mutableListOf(purchase("weekly8")))
        awaitUntil { activity.results.isNotEmpty() }
        assertEquals(listOf(PurchaseResult.PURCHASED), activity.results)
        assertEquals("feed", awaitEvent("pro_success").getString("ref"))

        binding.cancelButton.performClick()
        // The cancel button reports through onClose.
        assertTrue(activity.closed)
    }

    @Test
    fun failedDetails_retryFetchesAgain() {
        // The flag is set before the manager exists, so the very first detail query fails.
        detailsFail = true
        val client = storeClient()
        val provider = BillingClientProvider(app) { _, _ -> client }.also { it.onBillingSetupFinished(code(OK)) }
        useBillingManager(BillingManager(app, provider, database).also { it.setProducts(PRODUCTS) })

        val binding = Robolectric.buildActivity(HostActivity::class.java).setup().get().paywall().binding
        awaitUntil { binding.retryButtonTextView.visibility == View.VISIBLE }
        // A failed detail query shows the connection-error text in the retry button and hides the
        // purchase button.
        assertEquals(app.getString(R.string.pip_lib_connection_error), binding.retryButtonTextView.text.toString())
        assertEquals(View.GONE, binding.purchaseButtonTextView.visibility)

        detailsFail = false
        // With the flag cleared, the retry issues a new query that succeeds and fills the prices.
        binding.retryButtonTextView.performClick()
        awaitUntil { binding.optionOnePriceTextView.text.isNotEmpty() }
        assertEquals("€ 4.99", binding.optionOnePriceTextView.text.toString())
        assertEquals(View.GONE, binding.retryButtonTextView.visibility)
    }

    @Test
    fun billingUnavailable_retryOpensThePlayStore() {
        // The real Play Billing client: no store here, so billing is unavailable.
        useBillingManager(BillingManager(app, BillingClientProvider(app), database).also { it.setProducts(PRODUCTS) })

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val binding = activity.paywall().binding
        awaitUntil { binding.retryButtonTextView.visibility == View.VISIBLE }
        // An unavailable billing service shows the log-in-to-Play-Store text and hides the second
        // plan.
        assertEquals(app.getString(R.string.please_login_play_store), binding.retryButtonTextView.text.toString())
        assertEquals(View.GONE, binding.optionTwoContainer.visibility)

        binding.retryButtonTextView.performClick()
        // Robolectric records started activities instead of launching them, so the retry's intent
        // can be inspected here.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${app.packageName}", intent.dataString)
    }

    /**
     * The paywall is found by the tag HostActivity gave it when committing.
     */
    private fun HostActivity.paywall() =
        supportFragmentManager.findFragmentByTag("paywall") as PurchaseProductFragment

    /**
     * Waits up to 30 s for at least one logEvent with this name. ArgumentCaptor.value returns the
     * last captured bundle.
     */
    private fun awaitEvent(name: String): Bundle {
        val bundle = ArgumentCaptor.forClass(Bundle::class.java)
        verify(firebase, timeout(30_000).atLeastOnce()).logEvent(eq(name), bundle.capture())
        return bundle.value
    }

    // Runs the main looper until the condition holds (billing answers arrive from other threads).
    private fun awaitUntil(condition: () -> Boolean) {
        // The loop runs at most 3000 rounds of 10 ms, so it waits roughly 30 s before failing.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun useBillingManager(manager: BillingManager?) {
        // This writes the static INSTANCE field; null is the receiver because the field is static.
        BillingManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, manager)
    }

    // A store that knows the two subscriptions, fails the detail queries while [detailsFail] and owns nothing.
    private fun storeClient(): BillingClient {
        val client = mock(BillingClient::class.java)
        // A ready client lets the manager query the store straight away.
        `when`(client.isReady).thenReturn(true)
        `when`(client.launchBillingFlow(any(), any(BillingFlowParams::class.java))).thenReturn(code(OK))
        doAnswer { invocation ->
            val params = invocation.getArgument<SkuDetailsParams>(0)
            val answer = if (detailsFail) BillingClient.BillingResponseCode.ERROR else OK
            // "P3D" is an ISO 8601 period of three days. The yearly plan's empty value means it
            // has no trial.
            val known = listOf(skuDetails("weekly8", 4_990_000, "P3D"), skuDetails("yearly8b", 29_990_000, ""))
            invocation.getArgument<SkuDetailsResponseListener>(1)
                .onSkuDetailsResponse(code(answer), if (answer == OK) known.filter { it.sku in params.skusList } else null)
            null
        }.`when`(client).querySkuDetailsAsync(any(SkuDetailsParams::class.java), any(SkuDetailsResponseListener::class.java))
        doAnswer { invocation ->
            invocation.getArgument<PurchasesResponseListener>(1).onQueryPurchasesResponse(code(OK), emptyList())
            null
        }.`when`(client).queryPurchasesAsync(anyString(), any(PurchasesResponseListener::class.java))
        return client
    }

    private fun skuDetails(sku: String, micros: Long, freeTrialPeriod: String) = SkuDetails(
        """{"productId":"$sku","type":"subs","price":"€${micros / 1_000_000.0}","price_amount_micros":$micros,""" +
            """"price_currency_code":"EUR","title":"$sku","description":"","freeTrialPeriod":"$freeTrialPeriod"}"""
    )

    /**
     * This builds a Purchase from Play Billing's JSON form. It is marked acknowledged and
     * auto-renewing.
     */
    private fun purchase(productId: String) = Purchase(
        """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"$productId",""" +
            """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-1",""" +
            """"autoRenewing":true,"acknowledged":true}""",
        "signature"
    )

    private companion object {
        // The inline mock maker is needed for the static getInstance mock and for mocking the
        // final FirebaseAnalytics class.
        val inline = Mockito.withSettings().mockMaker(MockMakers.INLINE)
        // The mock is held in the companion because EventBox keeps the instance it got at its
        // single start, which every test then shares.
        val firebase: FirebaseAnalytics = mock(FirebaseAnalytics::class.java, inline)
        // This flag records, for the whole JVM, whether EventBox has already been initialized.
        var eventBoxStarted = false
        const val CONTAINER_ID = 0x7f0f0001
        const val OK = BillingClient.BillingResponseCode.OK
        // This helper wraps a response code in a BillingResult for the store callbacks.
        fun code(responseCode: Int): BillingResult = BillingResult.newBuilder().setResponseCode(responseCode).build()
        // These two subscriptions match the SKUs the mocked store knows, "weekly8" and "yearly8b".
        val PRODUCTS = listOf(
            SubscriptionProduct("weekly8", SubscriptionType.WEEKLY),
            SubscriptionProduct("yearly8b", SubscriptionType.YEARLY)
        )
    }
}
