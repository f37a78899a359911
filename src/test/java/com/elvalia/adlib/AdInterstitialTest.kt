/*
 * Drives AdInterstitial through Robolectric, with its shared static state reset before each test.
 * Whether an interstitial shows depends on a loaded ad, on the minimum period stored under
 * "inter_inter" and on whether an AdAppOpen ad is held. After a show, a paid impression goes to
 * the analytics reporters. showInterstitial both shows an ad and, when none is loaded, starts a
 * load, and a dismissal triggers the next load. Callbacks arrive only once the main looper is
 * idled.
 */
package com.elvalia.adlib

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import com.google.android.gms.ads.FullScreenContentCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import analytics.AnalyticsManager
import net.elvalia.analyticslib.ReporterType
import reporter.EventReporter
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdInterstitialTest {

    private lateinit var activity: Activity
    /**
     * Records the full-screen callbacks in order, so the tests can count shows and dismissals.
     */
    private val events = mutableListOf<String>()
    private val callback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            events += "showed"
        }

        override fun onAdDismissedFullScreenContent() {
            events += "dismissed"
        }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // AdInterstitial and AdAppOpen keep their state in static fields that outlive a test, so
        // each test starts with no ad, no last show and the first price index.
        AdInterstitial.interstitialAd = null
        AdInterstitial.lastShowTime = 0
        AdInterstitial.priceIndex = 0
        AdAppOpen.appOpenAd = null
        // Sets a 60 s minimum between shows, and commit writes synchronously so the next read sees
        // the value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("inter_inter", 60L).commit()
    }

    @Test
    fun showsTheLoadedAdWhenThePeriodAllowsAndReloadsOnDismiss() {
        // nothing loaded yet: nothing shows, the highest-priced unit is loaded
        assertFalse(AdInterstitial.showInterstitial(activity, callback))
        val first = AdInterstitial.interstitialAd
        assertNotNull(first)
        // The first load uses the unit at index 0, which the test's comment calls the
        // highest-priced one.
        assertEquals(activity.getString(AdInterstitial.getAdUnitIds()[0]), first!!.adUnitId)

        assertTrue(AdInterstitial.showInterstitial(activity, callback))
        // Showing and dismissing are posted to the main looper, so nothing is recorded until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("showed", "dismissed"), events)
        val next = AdInterstitial.interstitialAd
        assertNotNull(next)
        // Dismissal loads a fresh ad, so a new instance replaces the one that was shown.
        assertNotSame(first, next)

        // within the 60 s period the next ad is kept for later
        assertFalse(AdInterstitial.showInterstitial(activity, callback))
        shadowOf(Looper.getMainLooper()).idle()
        // A refused show keeps the loaded ad instead of discarding it.
        assertSame(next, AdInterstitial.interstitialAd)
        assertEquals(2, events.size)

        // Backdating the last show by 61 s puts it just past the 60 s period, so the next call
        // shows again and adds two more callbacks.
        AdInterstitial.lastShowTime = System.currentTimeMillis() - 61_000L
        assertTrue(AdInterstitial.showInterstitial(activity, callback))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, events.size)
    }

    @Test
    fun holdsBackWhileAnAppOpenAdIsHeld() {
        // Loads an interstitial first, so a held app-open ad is the only reason left to refuse a
        // show.
        AdInterstitial.loadAd(activity)
        AdAppOpen.currentActivity = activity
        AdAppOpen.adUnitIds.clear()
        AdAppOpen.adUnitIds += "placeholder-app_open"
        AdAppOpen.adUnitIndex = 0
        AdAppOpen.isLoadingAd = false
        // With one unit and no load in progress, loadAd leaves AdAppOpen holding an ad.
        AdAppOpen.loadAd(false)

        assertFalse(AdInterstitial.showInterstitial(activity, callback))
        // Once "inter_with_app_open" is true, the held app-open ad no longer blocks the
        // interstitial.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("inter_with_app_open", true).commit()
        assertTrue(AdInterstitial.showInterstitial(activity, callback))
    }

    @Test
    fun aShownAdSendsItsPaidImpressionThroughTheAnalyticsReporters() {
        val reported = mutableListOf<analytics.AnalyticsEvent>()
        // Swaps the FIREBASE reporter for a collector, and the finally block removes it so later
        // tests do not report into this list.
        AnalyticsManager.reporters[ReporterType.FIREBASE] = object : EventReporter {
            override fun report(event: analytics.AnalyticsEvent) {
                reported += event
            }
        }
        try {
            AdInterstitial.loadAd(activity)
            val unitId = AdInterstitial.interstitialAd!!.adUnitId
            assertTrue(AdInterstitial.showInterstitial(activity, callback))
            shadowOf(Looper.getMainLooper()).idle()

            // Exactly one paid_ad_impression must be reported, since single fails on none or
            // several.
            val event = reported.single { it.name == "paid_ad_impression" }
            val params = event.params!!.toBundle()
            assertEquals("inter", params.getString("format"))
            assertEquals(unitId, params.getString("adunitid"))
            assertEquals("google.ads.mediation.admob.AdMobAdapter", params.getString("network"))
            assertEquals(activity.javaClass.simpleName, params.getString("activity_name"))
            // inter_period carries the 60 s period written in setUp.
            assertEquals(60L, params.getLong("inter_period"))
        } finally {
            AnalyticsManager.reporters.remove(ReporterType.FIREBASE)
        }
    }
}
