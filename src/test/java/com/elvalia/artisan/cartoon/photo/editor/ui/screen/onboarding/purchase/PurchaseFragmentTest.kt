/*
 * Tests the onboarding PurchaseFragment against either a scripted PaywallRepository or the app's
 * own component. HostActivity reads the companion's repository before super.onCreate. With a
 * StoreRepository it builds its own ActivityComponent whose view model wraps that store; without
 * one it uses the app component, whose billing is unavailable here. launch sets repository and
 * then builds the activity, while setUp clears it and marks the user unpaid, so each test picks
 * its store explicitly. Tests click bound views and wait with awaitUntil for state that is updated
 * off the main thread.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import billing.PurchaseChecker
import com.android.billingclient.api.SkuDetails
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentPurchaseBindingImpl
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource
import injection.ActivityComponent
import injection.ActivityComponentOwner
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import paywall.PaywallRepository
import java.time.Duration
import java.util.Collections
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseFragmentTest {

    /** A Play store that has the two subscriptions and owns what [restored] says (only tests may be paid). */
    class StoreRepository(private val restored: Boolean) : PaywallRepository {
        /**
         * A synchronized list, since purchase may append on another thread while the test thread
         * polls its size.
         */
        val purchased: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Never set to true by this store, so premium state stays false.
         */
        private val premium = MutableStateFlow(false)
        override fun premiumState(): StateFlow<Boolean> = premium
        override fun isBillingAvailable(): Observable<Boolean> = Observable.just(true)
        /**
         * Both SKUs arrive together as one success resource.
         */
        override fun details(): Observable<Resource<List<SkuDetails>>> = Observable.just(Resource.success(listOf(WEEKLY, YEARLY)))
        /**
         * Records the chosen SKU and answers CANCELLED with no purchase, so a test can check which
         * product was picked without anything being bought.
         */
        override fun purchase(activity: Activity, skuDetails: SkuDetails): Observable<Resource<PurchaseInfo>> {
            purchased.add(skuDetails.sku)
            return Observable.just(Resource.success(PurchaseInfo(null, PurchaseResult.CANCELLED)))
        }
        override fun restore(): Observable<Boolean> = Observable.just(restored)
    }

    /** A host with its own component when a store is given, else the app's (real billing, unavailable here). */
    class HostActivity : FragmentActivity(), ActivityComponentOwner {
        override lateinit var activityComponent: ActivityComponent

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            // Copied into a local so the branch and the Provider lambdas all capture a single
            // value.
            val store = repository
            // Assigned before super.onCreate, which is where restored fragments would attach and
            // could look up the component.
            activityComponent = if (store == null) {
                di.ComponentLocator.appComponent(this).activityComponent()
            } else {
                object : ActivityComponent {
                    /**
                     * Each get() call constructs a new PurchaseViewModel over the same store.
                     */
                    override val purchaseViewModelProvider = Provider { PurchaseViewModel(application, store) }
                    override val paywallRepositoryProvider = Provider<PaywallRepository> { store }
                }
            }
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
            // Added only on a fresh start; after recreation the FragmentManager restores the
            // existing fragment, and adding another would duplicate it.
            if (savedInstanceState == null) {
                // commitNow attaches the fragment and builds its binding before setup() returns.
                supportFragmentManager.beginTransaction().add(CONTAINER_ID, PurchaseFragment()).commitNow()
            }
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        PurchaseChecker.setPurchased(app, false)
        repository = null
    }

    private fun launch(store: StoreRepository?): HostActivity {
        // A companion field, because Robolectric constructs HostActivity with no arguments and the
        // activity reads the store from here.
        repository = store
        return Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    private fun HostActivity.fragment() = supportFragmentManager.findFragmentById(CONTAINER_ID) as PurchaseFragment

    /**
     * Same bounded poll as the other paywall tests: about 3000 rounds of idle, check and a 10 ms
     * sleep, then an AssertionError.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun showsThePackagesWithAndWithoutTrialAndPurchasesTheChosenOne() {
        val store = StoreRepository(restored = false)
        val fragment = launch(store).fragment()
        val binding = fragment.binding as FragmentPurchaseBindingImpl
        // planSummary becomes non-null once the details are loaded, after which the texts are
        // bound.
        awaitUntil { fragment.viewModel.currentState().planSummary != null }

        // These texts follow from WEEKLY and YEARLY: the weekly $1.99 with a P3D trial shows "3
        // days free trial", and the yearly $19.99 shows "$19.99 / year".
        assertEquals("Weekly", binding.titleText.text.toString())
        assertEquals("$1.99 / week", binding.priceText.text.toString())
        assertEquals("3 days free trial", binding.trialText.text.toString())
        assertEquals("Yearly", binding.descriptionText.text.toString())
        assertEquals("$19.99 / year", binding.otherPriceText.text.toString())
        assertTrue(binding.switchFreeTrial.isChecked)
        assertEquals("3 days free trial", binding.continueButtonText.text.toString())
        assertEquals(View.VISIBLE, binding.popularPlanInfoText.visibility)

        // Choosing the package without a trial unchecks the switch, changes the button text and
        // hides the popular-plan hint. The purchase then passes yearly8b to the store.
        binding.layoutPackageWithoutTrial.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.switchFreeTrial.isChecked)
        assertEquals(app.getString(R.string.continue_pro_plan), binding.continueButtonText.text.toString())
        assertEquals(View.GONE, binding.popularPlanInfoText.visibility)
        binding.buttonPurchase.performClick()
        awaitUntil { store.purchased.size == 1 }
        assertEquals("yearly8b", store.purchased[0])

        // Going back to the trial package rechecks the switch, and the second purchase uses
        // weekly8.
        binding.layoutPackageWithTrial.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.switchFreeTrial.isChecked)
        binding.buttonPurchase.performClick()
        awaitUntil { store.purchased.size == 2 }
        assertEquals("weekly8", store.purchased[1])
    }

    @Test
    fun restoreSaysWhetherASubscriptionWasFound() {
        // With no store, the app's real billing finds nothing to restore: a toast appears, loading
        // is hidden and the activity stays open.
        val unpaid = launch(null)
        unpaid.fragment().binding.buttonRestore.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.no_active_subscription), ShadowToast.getTextOfLatestToast())
        assertFalse(unpaid.isFinishing)
        assertEquals(View.GONE, unpaid.fragment().binding.loadingContainer.visibility)
        // Clears the last toast so the next wait cannot succeed on the old message.
        ShadowToast.reset()

        // A store answering true makes restore show the restored message and finish the activity.
        val paid = launch(StoreRepository(restored = true))
        paid.fragment().binding.buttonRestore.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.subscription_restored), ShadowToast.getTextOfLatestToast())
        assertTrue(paid.isFinishing)
    }

    @Test
    fun cancelAppearsAfterFiveSecondsAndUnavailableBillingShowsTheStoreError() {
        val activity = launch(null)
        val fragment = activity.fragment()
        val binding = fragment.binding as FragmentPurchaseBindingImpl
        assertEquals(View.GONE, binding.buttonCancel.visibility)
        // The cancel button is still hidden after 4900 ms and visible after 5100 ms in total, so
        // it appears within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(View.GONE, binding.buttonCancel.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, binding.buttonCancel.visibility)

        // Real billing eventually reports Play Billing unavailable, which shows the log-in error
        // and the close button.
        awaitUntil { !fragment.viewModel.currentState().isPlayBillingAvailable }
        assertEquals(app.getString(R.string.please_login_play_store), binding.errorMessageText.text.toString())
        assertEquals(View.VISIBLE, binding.errorMessageText.visibility)
        assertEquals(View.VISIBLE, binding.buttonClose.visibility)

        // Purchasing then sets an error purchase state, without buying anything or closing the
        // activity.
        binding.buttonPurchase.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.viewModel.currentState().purchase!!.isError)
        assertFalse(PurchaseChecker.isPurchased(app))
        assertFalse(activity.isFinishing)

        // Cancel finishes the activity directly, with no idling needed.
        binding.buttonCancel.performClick()
        assertTrue(activity.isFinishing)
    }

    companion object {
        const val CONTAINER_ID = 0x7f0a7003
        /**
         * Read by HostActivity.onCreate and reset to null in setUp before every test.
         */
        var repository: StoreRepository? = null

        /**
         * Built from billing JSON, where price_amount_micros counts millionths of the currency
         * unit: 1990000 is $1.99. Only WEEKLY has a freeTrialPeriod, which makes it the package
         * with a trial.
         */
        val WEEKLY = SkuDetails(
            """{"productId":"weekly8","type":"subs","price":"$1.99","price_amount_micros":1990000,""" +
                """"price_currency_code":"USD","freeTrialPeriod":"P3D","subscriptionPeriod":"P1W"}"""
        )
        val YEARLY = SkuDetails(
            """{"productId":"yearly8b","type":"subs","price":"$19.99","price_amount_micros":19990000,""" +
                """"price_currency_code":"USD","subscriptionPeriod":"P1Y"}"""
        )
    }
}
