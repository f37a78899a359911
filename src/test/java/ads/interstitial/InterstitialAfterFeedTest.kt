/*
 * Walks from the launcher activity to the feed and then to the picker. It checks that ads having
 * been turned off by the feed do not stop a non-buyer from seeing an interstitial, while a buyer
 * sees none. The result is read from AdTimestamps.lastShownTime, which setUp zeroes along with the
 * other ad statics.
 */
package ads.interstitial

import ads.AdTimestamps
import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import billing.PurchaseChecker
import com.elvalia.adlib.AdAppOpen
import com.elvalia.adlib.AdConfig
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main.FeedFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D1 from the start: the feed turns "ads allowed" off, yet the picker it opens shows a non-buyer the loaded interstitial. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAfterFeedTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        InterstitialAdManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        InterstitialAdManager.setAdsAllowed(true)
        // Cleared so that each test starts with the ad library uninitialized.
        AdConfig.isInitialized = false
        AdInterstitial.interstitialAd = null
        AdInterstitial.lastShowTime = 0
        AdAppOpen.appOpenAd = null
        AdTimestamps.lastShownTime = 0
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        PurchaseChecker.setPurchased(app, false)
    }

    /**
     * Runs pending main-looper work so each navigation finishes before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Launcher intent, the paywall a non-buyer sees first closed, then (having bought or not) the feed's gallery button. */
    private fun startThenFeedThenPicker(buy: Boolean) {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher activity is looked up from the manifest; single() fails unless exactly one
        // matches.
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        val activity = Robolectric.buildActivity(MainActivity::class.java, main.setClassName(app, launcher)).setup().get()
        idle()
        // If the start lands on the paywall, its close button leads to the feed; otherwise the
        // feed is already current.
        if (activity.navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap) {
            activity.findViewById<View>(R.id.tvClose).performClick()
            idle()
        }
        val feed = activity.navigator.getCurrentFragment() as FeedFragment
        // Ads are already off when the picker opens, which is the case this test covers.
        assertFalse(InterstitialAdManager.isEnabled())
        // The purchase is set after the feed loads, so only the picker's own check sees it.
        PurchaseChecker.setPurchased(app, buy)
        feed.binding.feedGalleryButton.performClick()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is MediaSelectionFragment)
    }

    @Test
    fun afterTheFeedThePickerShowsANonBuyerTheLoadedAd() {
        startThenFeedThenPicker(buy = false)

        // A nonzero timestamp means an ad was shown.
        assertTrue(AdTimestamps.lastShownTime > 0)
        // dismissed: the next one is loaded
        assertTrue(InterstitialAdManager.current!!.state is InterstitialAdState.Loaded)
    }

    @Test
    fun aBuyerIsShownNone() {
        startThenFeedThenPicker(buy = true)

        // Zero means no interstitial was shown to the buyer.
        assertEquals(0L, AdTimestamps.lastShownTime)
    }
}
