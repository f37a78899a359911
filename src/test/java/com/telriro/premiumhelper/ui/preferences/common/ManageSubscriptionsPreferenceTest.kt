/*
 * Robolectric tests of the settings-screen helpers that open external pages. setUp initializes
 * PremiumHelper without waiting for startup and builds a plain Activity. nextUrl takes the next
 * started intent off the ShadowApplication's queue, checks that it is ACTION_VIEW and returns its
 * data string, or null once the queue is empty. The first test covers the click throttle and the
 * config-driven visibility. The second covers the terms link and the store-page fallback.
 */
package com.telriro.premiumhelper.ui.preferences.common

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.preferences.OpenTermsListener
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.app_utils.ExternalUtilsImpl
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageSubscriptionsPreferenceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        PremiumHelper.initialize(app, PremiumHelperConfiguration.Builder(app).build())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Each call consumes one started intent, so two calls in a row inspect two different launches.
     */
    private fun nextUrl(): String? = shadowOf(app).nextStartedActivity?.let {
        assertEquals(Intent.ACTION_VIEW, it.action)
        it.dataString
    }

    @Test
    fun click_opensPlaySubscriptions_onceWithinTheThrottleWindow() {
        val preference = ManageSubscriptionsPreference(activity)

        preference.performClick()
        // The second click comes within the throttle window and starts nothing. That is why the
        // second nextUrl below is null.
        preference.performClick()

        assertEquals("https://play.google.com/store/account/subscriptions?package=${app.packageName}", nextUrl())
        assertNull(nextUrl())
        assertTrue(PremiumHelper.getInstance().isExternalActivityStarted)

        // With the config key unset, applyVisibility(true) shows the item.
        preference.applyVisibility(true)
        assertTrue(preference.isVisible)
        PremiumHelper.getInstance().configuration.totoConfigProvider
            .activate(mapOf("ph_show_manage_subscriptions_settings_item" to "false"))
        // The same preference hides once the live configuration sets the key to false.
        preference.applyVisibility(true)
        assertFalse(preference.isVisible)
    }

    @Test
    fun termsAndPlayStoreHelpers_openTheirUrls() {
        OpenTermsListener(activity).onPreferenceClick(ManageSubscriptionsPreference(activity))
        assertEquals("https://www.elvalia.com/terms", nextUrl())

        // No store app: the web page of the store instead
        shadowOf(app).checkActivities(true)
        // A browser activity that accepts https VIEW intents is registered, so the web fallback
        // resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.android.browser", "Browser"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("com.android.browser", "Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https"); addCategory(Intent.CATEGORY_DEFAULT) }
        )
        ExternalUtilsImpl().launchGooglePlay(activity)
        // Uri.parse(...).toString() normalizes the expected string the same way the intent's data
        // does.
        assertEquals(
            Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}").toString(),
            nextUrl()
        )
    }
}
