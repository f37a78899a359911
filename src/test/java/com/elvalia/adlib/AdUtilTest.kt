/*
 * Checks the events AdUtil logs, by mocking FirebaseAnalytics and its static getInstance and then
 * reading the keys of the Bundle captured from logEvent. It also checks the lookups in
 * AdUtil.AdMobDayGroup and interDayTestCGroups.
 */
package com.elvalia.adlib

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.eq
import org.mockito.MockMakers
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilTest {

    /**
     * The inline mock maker is needed to mock the final FirebaseAnalytics class and its static
     * method.
     */
    private val inline = Mockito.withSettings().mockMaker(MockMakers.INLINE)

    /**
     * Runs log while getInstance returns the mock, then verifies one logEvent call with the given
     * name and returns its bundle. The use block closes the static mock before verification.
     */
    private fun logged(name: String, log: () -> Unit): Bundle {
        val firebase = Mockito.mock(FirebaseAnalytics::class.java, inline)
        Mockito.mockStatic(FirebaseAnalytics::class.java, inline).use { static ->
            static.`when`<FirebaseAnalytics> { FirebaseAnalytics.getInstance(any()) }.thenReturn(firebase)
            log()
        }
        val params = ArgumentCaptor.forClass(Bundle::class.java)
        Mockito.verify(firebase).logEvent(eq(name), params.capture())
        return params.value
    }

    @Test
    fun impressionAndLoadEventsCarryTheShortNetworkNameAndTheirFigures() {
        val context = RuntimeEnvironment.getApplication()

        val impression = logged("ls_ad_impression") {
            AdUtil.logAdImpression(context, "inter", 1.5f, "MainActivity", 3, "com.google.ads.mediation.admob.AdMobAdapter", 0L)
        }
        // The full adapter class name is shortened to its last segment, AdMobAdapter.
        assertEquals("AdMobAdapter", impression.getString("network"))
        assertEquals(1.5f, impression.getFloat("cpm"))
        assertEquals(3, impression.getInt("wf_index"))
        // With 0L as the last argument, the bundle has no first_impression_duration key.
        assertFalse(impression.containsKey("first_impression_duration"))

        val load = logged("ls_ad_load") {
            AdUtil.logAdLoad(context, "inter", 0.2f, "EditFragment", 1, 850L, "AdMobAdapter")
        }
        // A network name that is already short passes through unchanged.
        assertEquals("AdMobAdapter", load.getString("network"))
        assertEquals(850L, load.getLong("duration"))
        assertEquals("EditFragment", load.getString("page"))

        assertEquals(AdUtil.AdMobDayGroup.GROUP_B, AdUtil.AdMobDayGroup.fromValue(2))
        // An unknown value such as 9 maps to NOT_SET instead of throwing.
        assertEquals(AdUtil.AdMobDayGroup.NOT_SET, AdUtil.AdMobDayGroup.fromValue(9))
        assertEquals("placeholder-inter_day_test_c_7_high", context.getString(AdUtil.interDayTestCGroups[6][1]))
    }
}
