/*
 * Robolectric tests that start PremiumHelper on the plain Application, run InterstitialOnActivity
 * on a themed AppCompatActivity, and then inspect the interstitial held by helper.adManager.
 * Before each test, setUp resets static state that outlives a single test in the same JVM:
 * WorkManager setup, the InterstitialAdManager singleton, the ads-allowed switch and
 * AdInterstitial.lastShowTime. Each test calls start() before building the activity. The buyer
 * test flips isPremium after startup and before InterstitialOnActivity runs.
 */
package com.telriro.premiumhelper

import ads.interstitial.InterstitialAdManager
import ads.interstitial.InterstitialAdState
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.google.android.gms.ads.FullScreenContentCallback
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

/** PremiumHelper's ad manager shows the interstitial on an activity and loads the next; none for a buyer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialOnActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // WorkManager.initialize throws if WorkManager is already set up in this JVM, so a second
        // test's call is swallowed. The inline executor runs queued work on the calling thread.
        runCatching {
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executor { it.run() }).build())
        }
        // Clears the private static field named instance by reflection, so a manager left over
        // from an earlier test is not picked up again.
        InterstitialAdManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        InterstitialAdManager.setAdsAllowed(true)
        // Zeroing lastShowTime lets the first show pass the interval check. It also lets the buyer
        // test assert that the value stays exactly 0.
        AdInterstitial.lastShowTime = 0
    }

    /**
     * Runs every task queued so far on Robolectric's paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): PremiumHelper {
        PremiumHelper.initialize(app, PremiumHelperConfiguration.Builder(app).build())
        val helper = PremiumHelper.getInstance()
        // Polls for up to 30 s. Unlike a hard failure, an expired deadline just returns the helper
        // uninitialized, and the later assertions fail instead.
        val deadline = System.currentTimeMillis() + 30_000
        while (!helper.initializedFlow.value && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        return helper
    }

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup() runs onCreate, so it is in place when the activity
        // builds its views.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun theInterstitialIsShownOnTheActivityAndTheNextOneLoaded() {
        val helper = start()
        val activity = activity()
        InterstitialOnActivity(helper).invoke(activity)
        val interstitial = helper.adManager.interstitial!!
        // The cast throws unless the ad is already Loaded when invoke returns. No idle happens in
        // between.
        val first = (interstitial.state as InterstitialAdState.Loaded).interstitialAd
        var dismissed = 0

        // Only the second callback counts dismissals. show must return true for the first display.
        assertTrue(interstitial.show(activity, object : FullScreenContentCallback() {}, object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                dismissed++
            }
        }))
        // Lets the dismissal callback and the reload queued on the main looper run before
        // counting.
        idle()

        assertEquals(1, dismissed)
        assertTrue(AdInterstitial.lastShowTime > 0)
        val next = (interstitial.state as InterstitialAdState.Loaded).interstitialAd
        // The state must hold a different ad object after dismissal, which shows that the next
        // interstitial was loaded.
        assertNotSame(first, next)
        // within the interstitial period nothing more is shown
        assertFalse(interstitial.show(activity, object : FullScreenContentCallback() {}, object : FullScreenContentCallback() {}))
    }

    @Test
    fun aBuyerGetsNoInterstitial() {
        val helper = start()
        // Premium is set after startup but before invoke, so InterstitialOnActivity sees a buyer.
        helper.preferences.isPremium = true

        InterstitialOnActivity(helper).invoke(activity())

        // No interstitial was created and lastShowTime stayed at the 0 written in setUp, so
        // nothing was loaded or shown.
        assertNull(helper.adManager.interstitial)
        assertEquals(0L, AdInterstitial.lastShowTime)
    }
}
