/*
 * Tests ConsentManager.gatherConsent by counting log messages that a Timber tree, planted for each
 * test, collects. The fields build real Preferences, Configuration and Analytics on the
 * Robolectric application. Each manager() call creates a fresh ConsentManager that shares those
 * same objects, so preference edits and config activations made in a test reach every manager
 * built afterwards. The tree is uprooted after each test because Timber's set of trees is global,
 * and trees left planted would double the counts in later tests.
 */
package com.telriro.premiumhelper.consent

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scope.PhScope
import timber.log.Timber
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Synchronized so that messages logged from background threads can be added while the test
     * thread reads the list.
     */
    private val logged: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }
    private val preferences = Preferences(app)
    private val configuration = Configuration(app, PremiumHelperConfiguration.Builder(app).build())
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Timber.plant(tree)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
    }

    private fun manager() = ConsentManager(app, Analytics(app, configuration, preferences), preferences, configuration, PhScope())

    /**
     * Counts substring matches. For example, "requestConsentInfoUpdate" also matches the line
     * "requestConsentInfoUpdate SUCCESS".
     */
    private fun count(text: String) = logged.count { it.contains(text) }

    @Test
    fun gatherConsent_asksOnce_andPublishesStatus() {
        val manager = manager()

        val first = runBlocking { manager.gatherConsent(activity) }
        // The second call on the same manager must return the stored status without asking again.
        // The counts of 1 below prove this.
        val second = runBlocking { manager.gatherConsent(activity) }
        // Runs work posted to the main looper before the log counts are read.
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame compares identity with the singleton status object, not equality.
        assertSame(ConsentStatus.ObtainedStatus.instance, first)
        assertSame(first, second)
        assertSame(first, manager.consentStatusFlow.value)
        assertEquals(1, count("requestConsentInfoUpdate SUCCESS"))
        assertEquals(1, count("loadAndShowConsentFormIfRequired completed"))
        assertEquals(1, count("Analytics event: First_consent_accepted"))
    }

    @Test
    fun gatherConsent_skippedByPreferenceOrConfig() {
        // commit() writes synchronously, so the skip flag is stored before gatherConsent reads it.
        preferences.sharedPreferences.edit().putBoolean(Preferences.KEY_CONSENT_REQUEST_SKIPPED, true).commit()
        assertSame(ConsentStatus.NotRequiredStatus.instance, runBlocking { manager().gatherConsent(activity) })

        preferences.sharedPreferences.edit().putBoolean(Preferences.KEY_CONSENT_REQUEST_SKIPPED, false).commit()
        // Activating the key on the shared configuration turns the consent request off for the
        // manager built next.
        configuration.totoConfigProvider.activate(mapOf("ph_consent_request_enabled" to "false"))
        val manager = manager()
        assertSame(ConsentStatus.NotRequiredStatus.instance, runBlocking { manager.gatherConsent(activity) })
        assertSame(ConsentStatus.NotRequiredStatus.instance, manager.consentStatusFlow.value)

        // A count of zero over both calls shows that neither skip path ever reached the consent
        // SDK steps.
        assertEquals(0, count("requestConsentInfoUpdate"))
        assertEquals(0, count("loadAndShowConsentFormIfRequired"))
    }
}
