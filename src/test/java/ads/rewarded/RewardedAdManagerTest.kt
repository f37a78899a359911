/*
 * Drives the rewarded ad manager under Robolectric and records every tracked analytics event
 * through a reporter placed in the analytics manager's shared reporter map. Each test starts the
 * shared manager on a built Activity and drains the main looper before checking availability,
 * because an ad only becomes available after queued main-thread work has run. The tests then show
 * an ad and check the callbacks, the paid impression event and the reload that follows a
 * dismissal. The buyer test builds its own manager and sets the purchase flag. tearDown clears
 * that flag and removes the reporter, because both are global and would otherwise carry into later
 * tests.
 */
package ads.rewarded

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import android.app.Activity
import android.app.Application
import android.os.Looper
import billing.PurchaseChecker
import com.elvalia.adlib.model.AdConfig
import com.google.android.gms.ads.FullScreenContentCallback
import net.elvalia.analyticslib.ReporterType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reporter.EventReporter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedAdManagerTest {

    private lateinit var activity: Activity
    /**
     * Filled by the reporter set up in setUp. The first test uses single on it, so it fails unless
     * exactly one paid_ad_impression was tracked.
     */
    private val reported = mutableListOf<AnalyticsEvent>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Assigning into the map replaces any FIREBASE reporter already there, so events reach
        // this list instead.
        AnalyticsManager.reporters[ReporterType.FIREBASE] = object : EventReporter {
            override fun report(event: AnalyticsEvent) {
                reported += event
            }
        }
    }

    @After
    fun tearDown() {
        AnalyticsManager.reporters.remove(ReporterType.FIREBASE)
        PurchaseChecker.setPurchased(activity, false)
    }

    /**
     * Runs the tasks waiting on the paused main looper. Without this, loads queued by initialize
     * or by a dismissal never complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theMagicUnlockGetsTheRewardAndTheNextAdIsLoaded() {
        RewardedAdManager.initialize(activity)
        idle()
        assertTrue(RewardedAdManager.isAvailable())

        var finished = 0
        var earned = 0
        // The counters are already 1 when this call returns, with no idle in between, so both
        // callbacks run inside the call here.
        RewardedAdManager.showRewardedAd("magiclib", activity, { finished++ }, { earned++ })
        assertEquals(1, earned)
        assertEquals(1, finished)
        assertEquals(true, RewardedAdManager.isRewardEarned("magiclib"))
        // params is nullable. The !! makes the test fail outright if the paid impression carries
        // no params.
        val paid = reported.single { it.name == "paid_ad_impression" }.params!!.toBundle()
        assertEquals("rewarded", paid.getString("format"))
        assertEquals("placeholder-bidding_rewarded", paid.getString("adunitid"))
        assertEquals(activity.javaClass.simpleName, paid.getString("activity_name"))

        // dismissed: the next ad is loaded on the main thread
        assertFalse(RewardedAdManager.isAvailable())
        // Draining the looper runs the load queued on dismissal, so an ad is available again.
        idle()
        assertTrue(RewardedAdManager.isAvailable())
    }

    @Test
    fun theShareScreenShowsItInPlaceOfAnInterstitialAndNothingShowsWithoutAnAd() {
        RewardedAdManager.initialize(activity)
        idle()
        val events = mutableListOf<String>()
        val callback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                events += "showed"
            }

            override fun onAdDismissedFullScreenContent() {
                events += "dismissed"
            }
        }
        // With an ad loaded, show returns true and the callback sees showed before dismissed, all
        // within this call.
        assertTrue(RewardedAdManager.show(activity, "share", callback))
        assertEquals(listOf("showed", "dismissed"), events)

        // no ad loaded yet: nothing shows, and the module's outcome is "no ad"
        assertFalse(RewardedAdManager.show(activity, "share", callback))
        var finished = 0
        RewardedAdManager.showRewardedAd("magiclib", activity, { finished++ }, { })
        assertEquals(1, finished)
        // The finish callback still runs once, but the earned state for this placement is null
        // rather than false, because no ad was shown.
        assertNull(RewardedAdManager.isRewardEarned("magiclib"))
    }

    @Test
    fun aBuyerGetsNoRewardedAdLoaded() {
        PurchaseChecker.setPurchased(activity, true)
        // A separate instance with a default AdConfig, so the shared manager's state is not
        // touched.
        val manager = RewardedAdManager(activity.applicationContext, AdConfig())
        manager.loadAd()
        idle()
        // For a buyer, loadAd leaves the state at IdleState and show returns false even with null
        // arguments.
        assertEquals(RewardedAdState.IdleState, manager.state)
        assertFalse(manager.show(activity, null, null))

        PurchaseChecker.setPurchased(activity, false)
        manager.loadAd()
        idle()
        // The same instance loads once the flag is cleared, so the purchase check is made on each
        // loadAd call.
        assertTrue(manager.state is RewardedAdState.LoadedState)
    }
}
