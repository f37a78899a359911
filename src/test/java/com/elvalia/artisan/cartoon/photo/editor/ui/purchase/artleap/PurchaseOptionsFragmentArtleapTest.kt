/*
 * Drives the PurchaseOptionsFragmentArtleap paywall inside a test host under Robolectric. Each
 * test launches HostActivity with an origin's enum name as an intent extra. The host builds a
 * MultipleStackNavigator whose single root is the paywall for that origin, while its
 * rootFragmentProvider holds Home. setUp puts the network online, marks the user unpaid and gives
 * BillingManager two products, because that state is shared and would otherwise carry over between
 * tests. Tests click bound views, then idle the main looper or poll with awaitUntil. They assert
 * on the binding, the view model, started intents, toasts and the navigator stack.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import billing.PurchaseChecker
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.NavigatorHost
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.billinglib.BillingManager
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import products.SubscriptionProduct

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseOptionsFragmentArtleapTest {

    /**
     * An empty placeholder; tests only check whether the navigator lands on it.
     */
    class Home : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /** A host like MainActivity: its first root is the paywall opened from the intent's origin, its main root Home. */
    class HostActivity : FragmentActivity(), NavigatorHost {
        /**
         * Assigned in onCreate before initialize(); as a lateinit, reading it any earlier throws.
         */
        override lateinit var navigator: MultipleStackNavigator
        /**
         * Not the list the navigator is built with here. Home is what the first-open close test
         * finds current once the paywall is dismissed.
         */
        override val rootFragmentProvider: List<() -> Fragment> = listOf({ Home() })

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is applied before super.onCreate so that fragment views inflate with the
            // app's theme attributes.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
            // The extra must hold an enum constant's name: a missing extra fails on !!, and an
            // unknown name makes valueOf throw IllegalArgumentException.
            val origin = PurchaseLaunchOrigin.valueOf(intent.getStringExtra("origin")!!)
            // The root list holds a single paywall entry, so the paywall is the current fragment
            // as soon as initialize() runs; the configuration selects tab 0 and SHOW_HIDE
            // transactions.
            navigator = MultipleStackNavigator(
                supportFragmentManager, CONTAINER_ID, listOf({ paywall(origin) }), null,
                NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)
            )
            navigator.initialize()
        }

        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            // Back pops the navigator while it has history and otherwise finishes the activity,
            // which is what makes isFinishing observable in these tests.
            if (navigator.canGoBack()) navigator.goBack() else finish()
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Replaces the active network's capabilities with a fresh shadow set. Only the online case
     * adds NET_CAPABILITY_INTERNET, so offline means an empty capability set on the same network,
     * not the absence of a network.
     */
    private fun setOnline(isOnline: Boolean) {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (isOnline) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Before
    fun setUp() {
        setOnline(true)
        // The purchase flag and the BillingManager singleton outlive a single test, so both are
        // reset before each one.
        PurchaseChecker.setPurchased(app, false)
        // weekly8 and yearly8b are the ids that the first test later reads back as the standard
        // and pro products.
        BillingManager.getInstance(app).setProducts(
            listOf(SubscriptionProduct("weekly8", SubscriptionType.WEEKLY), SubscriptionProduct("yearly8b", SubscriptionType.YEARLY))
        )
    }

    private fun launch(origin: PurchaseLaunchOrigin): HostActivity {
        val intent = Intent(app, HostActivity::class.java).putExtra("origin", origin.name)
        // setup() drives the activity through create, start and resume, so the paywall is attached
        // and its view built when this returns.
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    /**
     * Casts the navigator's current fragment, so it throws ClassCastException if anything else is
     * on top.
     */
    private fun HostActivity.paywall() = navigator.getCurrentFragment() as PurchaseOptionsFragmentArtleap

    // Runs the main looper until the condition holds (billing answers arrive from other threads).
    private fun awaitUntil(condition: () -> Boolean) {
        // 3000 rounds with a 10 ms sleep bound the wait at roughly 30 seconds, plus idling time,
        // before the test fails.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun showsBothOptionsAndSelectingOneTogglesTheChoice() {
        val paywall = launch(PurchaseLaunchOrigin.FROM_FEED_TOOLBAR).paywall()
        val binding = paywall.binding
        assertEquals(View.VISIBLE, binding.llStandard.visibility)
        assertEquals(View.VISIBLE, binding.llPro.visibility)
        assertTrue(binding.llStandard.isShown && binding.llPro.isShown && binding.btContinue.isShown)
        // The standard option maps to the weekly product and the pro option to the yearly one; pro
        // starts out checked.
        assertEquals("weekly8", paywall.purchaseViewModel!!.productDetails.getStandardProductId())
        assertEquals("yearly8b", paywall.purchaseViewModel!!.productDetails.getProProductId())
        assertTrue(binding.proOptionToggle.isChecked)

        binding.llStandard.performClick()
        // Idling runs any updates the click posted to the main looper before the toggle state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.proOptionToggle.isChecked)
        assertTrue(binding.ivSelectStandard.isSelected)
        assertFalse(binding.ivSelectPro.isSelected)

        binding.ivSelectPro.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.proOptionToggle.isChecked)
        assertTrue(binding.ivSelectPro.isSelected)
        assertFalse(binding.ivSelectStandard.isSelected)
    }

    @Test
    fun continueWithoutAPlayStoreDoesNotPurchaseAndOfflineContinueCloses() {
        val activity = launch(PurchaseLaunchOrigin.FROM_FEED_TOOLBAR)
        val paywall = activity.paywall()
        // The model arrives off the main thread, so the test waits for it. It reports billing
        // unavailable and carries no sku details.
        awaitUntil { paywall.purchaseViewModel!!.purchaseViewState().purchaseModel != null }
        val model = paywall.purchaseViewModel!!.purchaseViewState().purchaseModel!!
        assertFalse(model.isBillingAvailable)
        assertNull(model.skuDetails)

        // While online with billing unavailable, continue neither purchases nor leaves the
        // paywall.
        paywall.binding.btContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PurchaseChecker.isPurchased(app))
        assertFalse(paywall.isPurchaseCompleted)
        assertSame(paywall, activity.navigator.getCurrentFragment())
        assertFalse(activity.isFinishing)

        // With the network offline, the same button finishes the host activity instead.
        setOnline(false)
        paywall.binding.btContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertFalse(PurchaseChecker.isPurchased(app))
    }

    @Test
    fun restoreWithNothingOwnedSaysSoAndStays() {
        val activity = launch(PurchaseLaunchOrigin.FROM_FEED_TOOLBAR)
        val paywall = activity.paywall()
        paywall.binding.tvRestore.performClick()
        // isRestoring is set at the click itself, before the restore answer arrives, and is
        // cleared once the toast shows.
        assertTrue(paywall.isRestoring)
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.paywall_nothing_to_restore), ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isRestoring)
        assertSame(paywall, activity.navigator.getCurrentFragment())
        assertFalse(PurchaseChecker.isPurchased(app))
    }

    @Test
    fun termsAndPrivacyOpenTheirPagesInABrowser() {
        val activity = launch(PurchaseLaunchOrigin.FROM_FEED_TOOLBAR)
        val binding = activity.paywall().binding

        binding.ivTermsOfUse.performClick()
        // nextStartedActivity removes the intent it returns from the queue, so the second click's
        // intent is read on its own.
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(app.getString(R.string.terms_url), terms.dataString)

        binding.ivPrivacyPolicy.performClick()
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(app.getString(R.string.privacy_url), privacy.dataString)
    }

    @Test
    fun closingTheFirstOpenPaywallResetsTheNavigatorToTheHostRoots() {
        val activity = launch(PurchaseLaunchOrigin.FROM_FIRST_OPEN)
        val paywall = activity.paywall()

        // For the first-open origin, closing swaps the navigator back to the host's roots. Home
        // becomes current, the paywall is removed and no back history remains, so the activity
        // stays open.
        paywall.binding.tvClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.navigator.getCurrentFragment() is Home)
        assertFalse(paywall.isAdded)
        assertFalse(activity.navigator.canGoBack())
        assertFalse(activity.isFinishing)
    }

    companion object {
        /**
         * Id of the host's FrameLayout, which is passed to the navigator as its container.
         */
        const val CONTAINER_ID = 0x7f0a7002

        /**
         * Places the bundle under KEY_BUNDLE_PURCHASE_FRAGMENT, the argument key under which the
         * paywall's PurchaseFragmentBundle is kept.
         */
        fun paywall(origin: PurchaseLaunchOrigin) = PurchaseOptionsFragmentArtleap().apply {
            arguments = bundleOf("KEY_BUNDLE_PURCHASE_FRAGMENT" to PurchaseFragmentBundle(origin))
        }
    }
}
