package adtools

import adcallbacks.EmptyAdCallback
import android.app.Activity
import android.app.Application
import android.preference.PreferenceManager
import com.elvalia.adlib.AdInterstitial
import com.google.android.gms.ads.FullScreenContentCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialManagerTest {

    @Test
    fun showsWhenEnabledAndThePeriodAllowsThenReloads() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("inter_inter", 60L).commit()
        AdInterstitial.lastShowTime = 0
        var dismissals = 0
        val dismissCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                dismissals++
            }
        }

        InterstitialManager.initialize(activity)
        InterstitialManager.setAdsAllowed(false)
        assertFalse(InterstitialManager.showIfReady(activity, EmptyAdCallback.INSTANCE, dismissCallback))

        InterstitialManager.setAdsAllowed(true)
        assertTrue(InterstitialManager.showIfReady(activity, EmptyAdCallback.INSTANCE, dismissCallback))
        assertEquals(1, dismissals)
        // the period now holds the reloaded ad back
        assertFalse(InterstitialManager.showIfReady(activity, EmptyAdCallback.INSTANCE, dismissCallback))

        AdInterstitial.lastShowTime = System.currentTimeMillis() - 61_000L
        assertTrue(InterstitialManager.showIfReady(activity, EmptyAdCallback.INSTANCE, dismissCallback))
        assertEquals(2, dismissals)
    }
}
