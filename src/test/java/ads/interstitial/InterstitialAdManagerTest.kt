/*
 * Drives the picker's interstitial through Robolectric. Each test resets the manager singleton and
 * the ad library's static fields, routes Firebase events into a list and opens the picker in a
 * host activity. The tests check a paid impression and the 60 second gap between shows, the
 * missed-impression event when no ad is loaded, and that a buyer is neither shown nor loaded an
 * ad, even one loaded before the purchase.
 */
package ads.interstitial

import adcallbacks.EmptyAdCallback
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import billing.PurchaseChecker
import com.elvalia.adlib.AdAppOpen
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragmentTest
import com.google.firebase.analytics.FirebaseAnalytics
import net.elvalia.analyticslib.ReporterType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reporter.EventReporter

/** The photo picker opens an interstitial for a user who did not buy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialAdManagerTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Every event the Firebase reporter receives, in order; paidImpressions filters it.
     */
    private val reported = mutableListOf<AnalyticsEvent>()

    @Before
    fun setUp() {
        // Clears the private singleton by reflection so that a manager from a previous test cannot
        // carry over.
        InterstitialAdManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        InterstitialAdManager.setAdsAllowed(true)
        AdInterstitial.interstitialAd = null
        AdInterstitial.lastShowTime = 0
        AdInterstitial.priceIndex = 0
        AdAppOpen.appOpenAd = null
        // The 60 stored here is the gap the first test crosses by moving lastShowTime back 61 s.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("inter_inter", 60L).commit()
        AnalyticsManager.reporters[ReporterType.FIREBASE] = object : EventReporter {
            override fun report(event: AnalyticsEvent) {
                reported += event
            }
        }
        // The picker queries the media store, so a fake provider answers under its authority.
        Robolectric.setupContentProvider(MediaSelectionFragmentTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        AnalyticsManager.reporters.remove(ReporterType.FIREBASE)
        // Reset so that a buyer from one test does not carry over to the next.
        PurchaseChecker.setPurchased(app, false)
    }

    private fun openPicker() {
        Robolectric.buildActivity(MediaSelectionFragmentTest.HostActivity::class.java).setup()
        // Runs the posted main-thread work so the show and the next load have happened before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * params!! requires every paid impression to carry params.
     */
    private fun paidImpressions() = reported.filter { it.name == "paid_ad_impression" }.map { it.params!!.toBundle() }

    @Test
    fun thePickerShowsTheLoadedAdSendsItsPaidImpressionAndLoadsTheNext() {
        // MainActivity starts the manager; the first ad is loaded at once
        InterstitialAdManager.initialize(app)
        openPicker()

        // single() fails if the first open produced no paid impression or more than one.
        val paid = paidImpressions().single()
        assertEquals("inter", paid.getString("format"))
        assertEquals("placeholder-bidding_inter", paid.getString("adunitid"))
        assertEquals("HostActivity", paid.getString("activity_name"))
        assertTrue(AdInterstitial.lastShowTime > 0)
        // dismissed: the next ad is loaded, but the 60 s period holds it back
        openPicker()
        assertEquals(1, paidImpressions().size)

        // Moving the last show back 61 s passes the 60 s gap, so the third open shows the newly
        // loaded ad under the same ad unit.
        AdInterstitial.lastShowTime = System.currentTimeMillis() - 61_000L
        openPicker()
        assertEquals(listOf("placeholder-bidding_inter", "placeholder-bidding_inter"), paidImpressions().map { it.getString("adunitid") })
    }

    @Test
    fun withNothingReadyThePickerLogsAMissedImpressionAndStartsALoad() {
        // The inline mock maker is needed to mock the Firebase class and its static getInstance;
        // the static mock lasts only inside use.
        val firebase = Mockito.mock(FirebaseAnalytics::class.java, Mockito.withSettings().mockMaker(MockMakers.INLINE))
        Mockito.mockStatic(FirebaseAnalytics::class.java, Mockito.withSettings().mockMaker(MockMakers.INLINE)).use { static ->
            static.`when`<FirebaseAnalytics> { FirebaseAnalytics.getInstance(any()) }.thenReturn(firebase)
            openPicker()
        }

        val params = ArgumentCaptor.forClass(Bundle::class.java)
        Mockito.verify(firebase).logEvent(eq("missed_inter_impression"), params.capture())
        assertEquals("HostActivity", params.value.getString("page"))
        assertTrue(paidImpressions().isEmpty())
        // The missed show still starts a load, which leaves an ad object set.
        assertNotNull(AdInterstitial.interstitialAd)
    }

    @Test
    fun aBuyerIsShownNothingAndGetsNoAdLoaded() {
        PurchaseChecker.setPurchased(app, true)
        InterstitialAdManager.initialize(app)
        val firebase = Mockito.mock(FirebaseAnalytics::class.java, Mockito.withSettings().mockMaker(MockMakers.INLINE))
        Mockito.mockStatic(FirebaseAnalytics::class.java, Mockito.withSettings().mockMaker(MockMakers.INLINE)).use { static ->
            static.`when`<FirebaseAnalytics> { FirebaseAnalytics.getInstance(any()) }.thenReturn(firebase)
            openPicker()
        }

        assertTrue(paidImpressions().isEmpty())
        // No Firebase event at all, so no missed impression is logged for a buyer.
        Mockito.verify(firebase, Mockito.never()).logEvent(anyString(), any())
        assertNull(AdInterstitial.interstitialAd)
        assertEquals(0L, AdInterstitial.lastShowTime)
    }

    @Test
    fun anAdLoadedBeforeThePurchaseIsNeverShownToTheBuyer() {
        InterstitialAdManager.initialize(app)
        PurchaseChecker.setPurchased(app, true)
        // get() builds the activity without running its lifecycle, so the picker never opens and
        // only the manager's own checks answer.
        val activity = Robolectric.buildActivity(MediaSelectionFragmentTest.HostActivity::class.java).get()

        assertFalse(InterstitialAdManager.isAdEnabled())
        assertFalse(InterstitialAdManager.showInterstitial(activity, EmptyAdCallback.INSTANCE, EmptyAdCallback.INSTANCE))
        // The ad loaded before the purchase stays Loaded: it is kept, just not shown.
        assertTrue(InterstitialAdManager.current!!.state is InterstitialAdState.Loaded)
    }
}
