/*
 * Tests PurchaseBlackFridayFragment, a discount paywall with a ten-minute countdown, opened with
 * the PROMOTE_DISCOUNT origin. Here HostActivity roots the navigator at Home, and open() pushes
 * the paywall on top with navigator.start, so closing it has somewhere to return to. The
 * countdown's start time is kept in TimePreferences; the test rewrites it between openings to
 * simulate elapsed time. open can also record PurchaseEvents by observing the fragment's
 * PurchaseViewModel from the moment the fragment is created.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.purchase.friday

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import products.SubscriptionProduct
import purchase.PurchaseEvent
import purchase.PurchaseViewModel
import purchase.TimePreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseBlackFridayFragmentTest {

    /**
     * An empty root that sits beneath the paywall so the close button has a destination.
     */
    class Home : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    class HostActivity : FragmentActivity(), NavigatorHost {
        override lateinit var navigator: MultipleStackNavigator
        override val rootFragmentProvider: List<() -> Fragment> = listOf({ Home() })

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
            // Built with the host's own rootFragmentProvider, so Home is current until open()
            // starts the paywall.
            navigator = MultipleStackNavigator(
                supportFragmentManager, CONTAINER_ID, rootFragmentProvider, null,
                NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)
            )
            navigator.initialize()
        }

        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            if (navigator.canGoBack()) navigator.goBack() else finish()
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each access constructs a new TimePreferences over the app context; the stored
     * value persists in its sharedPreferences, not in the object.
     */
    private val timePreferences get() = TimePreferences(app)

    @Before
    fun setUp() {
        PurchaseChecker.setPurchased(app, false)
        BillingManager.getInstance(app).setProducts(
            listOf(SubscriptionProduct("weekly8", SubscriptionType.WEEKLY), SubscriptionProduct("yearly8b", SubscriptionType.YEARLY))
        )
    }

    /**
     * Returns the host and the paywall as a pair; passing null for events skips recording.
     */
    private fun open(events: MutableList<PurchaseEvent>? = null): Pair<HostActivity, PurchaseBlackFridayFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = PurchaseBlackFridayFragment().apply {
            arguments = bundleOf("KEY_BUNDLE_PURCHASE_FRAGMENT" to PurchaseFragmentBundle(PurchaseLaunchOrigin.PROMOTE_DISCOUNT))
        }
        if (events != null) {
            // Records the paywall's events before its own observer consumes them.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    // The identity check ignores Home and any other fragment.
                    if (f !== fragment) return
                    // Asks the fragment's own ViewModelStore for PurchaseViewModel. observeForever
                    // needs no lifecycle owner, and null values are skipped so the list holds only
                    // real events.
                    ViewModelProvider(f, ViewModelProvider.AndroidViewModelFactory(app)).get(PurchaseViewModel::class.java)
                        .purchaseEventLiveData.observeForever { if (it != null) events.add(it) }
                }
            }, false)
        }
        activity.navigator.start(fragment)
        // Idling lets the start transaction and view creation finish before the countdown text is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /**
     * Reads the countdown exactly as displayed, in mm:ss form.
     */
    private fun PurchaseBlackFridayFragment.countDown(): String =
        view!!.findViewById<android.widget.TextView>(R.id.textCountDown).text.toString()

    @Test
    fun theTenMinuteCountdownKeepsItsStartAcrossReopen() {
        val (first, fragment) = open()
        // The first opening stores a positive start time; as checked below, later openings keep a
        // time that already exists.
        val started = timePreferences.getInitialTime()
        assertTrue(started > 0L)
        // Either 10:00 or 09:59 is accepted, because a second boundary may pass between storing
        // the time and rendering it.
        assertTrue(fragment.countDown(), fragment.countDown() == "10:00" || fragment.countDown() == "09:59")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Comparing strings works because both sides are zero-padded mm:ss of equal length; after
        // 3 seconds of looper time the display reads 09:57 or less.
        assertTrue(fragment.countDown(), fragment.countDown() <= "09:57")
        first.finish()

        // The offer was first shown three minutes ago: reopening continues from there.
        timePreferences.sharedPreferences.edit().putLong(TimePreferences.KEY_INITIAL_TIME, started - 180_000L).apply()
        val (_, reopened) = open()
        assertEquals(started - 180_000L, timePreferences.getInitialTime())
        assertTrue(reopened.countDown(), reopened.countDown() == "07:00" || reopened.countDown() == "06:59")

        // Ten minutes after the first showing the offer has ended.
        timePreferences.sharedPreferences.edit().putLong(TimePreferences.KEY_INITIAL_TIME, started - 601_000L).apply()
        val (_, ended) = open()
        assertEquals("00:00", ended.countDown())
    }

    @Test
    fun continueStartsThePurchaseWhichFailsUnpaidAndCloseGoesBack() {
        val events = mutableListOf<PurchaseEvent>()
        val (activity, fragment) = open(events)

        fragment.view!!.findViewById<View>(R.id.buttonContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one event is recorded: a PurchaseResultEvent for yearly8b carrying an error
        // resource, with nothing marked as purchased and the paywall still on top.
        val event = events.single() as PurchaseEvent.PurchaseResultEvent
        assertEquals("yearly8b", event.productId)
        assertTrue(event.resource.isError)
        assertFalse(PurchaseChecker.isPurchased(app))
        assertTrue(activity.navigator.getCurrentFragment() === fragment)

        // Close goes back to Home, which sits beneath the paywall, without finishing the activity.
        fragment.view!!.findViewById<View>(R.id.buttonClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.navigator.getCurrentFragment() is Home)
        assertFalse(activity.isFinishing)
    }

    companion object {
        /**
         * Id of the host's FrameLayout and the navigator's container.
         */
        const val CONTAINER_ID = 0x7f0a7004
    }
}
