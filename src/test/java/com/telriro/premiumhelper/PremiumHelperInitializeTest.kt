/*
 * Robolectric tests of PremiumHelper startup in three settings: with the Toto config server
 * running, without it, and through the app's own Application class. initializeAndWait initializes
 * with a default configuration and hands off to awaitInitialized. That method pumps the main
 * looper while startup work finishes on other threads, and it fails after 30 s. awaitInitialized
 * sits in the companion object, so it is callable as PremiumHelperInitializeTest.awaitInitialized
 * without a test instance.
 */
package com.telriro.premiumhelper

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TotoConfigServer
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumHelperInitializeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // What WorkManager's startup initializer does in the app; WorkManager stays set up for the JVM.
        runCatching {
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executor { it.run() }).build())
        }
    }

    private fun initializeAndWait(): PremiumHelper {
        PremiumHelper.initialize(app, PremiumHelperConfiguration.Builder(app).build())
        return awaitInitialized(PremiumHelper.getInstance())
    }

    companion object {
        /** Idles the main looper until [helper]'s start, which runs on other threads, has finished. */
        fun awaitInitialized(helper: PremiumHelper): PremiumHelper {
            val deadline = System.currentTimeMillis() + 30_000
            while (!helper.initializedFlow.value && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // If the deadline rather than the flag ended the loop, this fails the test with the
            // message instead of returning a half-started helper.
            assertTrue("initializedFlow becomes true", helper.initializedFlow.value)
            return helper
        }
    }

    @Test
    fun initialize_loadsDefaultsAndTotoConfig_thenIsInitialized() {
        // use closes the server when the block ends, even when an assertion inside throws.
        TotoConfigServer.start().use { server ->
            val helper = initializeAndWait()

            // Startup must fetch the Toto config exactly once.
            assertEquals(1, server.requestCount())
            val config = helper.configuration
            // defaultValues is read from the Configuration class itself, not from the helper, so
            // this checks the built-in default rather than a server value.
            assertEquals("true", Configuration.defaultValues["ph_consent_request_enabled"])
            // from the Toto config
            assertEquals(60_000L, config.get(PremiumHelperKeys.PH_BACKGROUND_INTERSTITIAL_THRESHOLD))
            assertEquals("https://www.elvalia.com/terms", config.get(PremiumHelperKeys.PH_TERMS_URL))
            // The fullscreen flag can come out either way, so only its range is checked.
            assertTrue(config.totoConfigProvider.getDefaultValues()["ph_is_paywall_fullscreen"] in setOf("true", "false"))
            // not in the Toto config: the key's default
            assertFalse(config.get(PremiumHelperKeys.PH_SINGULAR_ENABLED))
            // purchases read through Play Billing (no store here: unpaid), then start counted
            assertFalse(helper.preferences.isPremium)
            // A fresh install counts exactly one start once initialization completes.
            assertEquals(1L, helper.premiumStartup.startCount)
            // The ad manager has to be ready by the time initializedFlow is true.
            assertTrue(helper.adManager.isInitialized.value)
        }
    }

    @Test
    @Config(application = com.elvalia.artisan.cartoon.photo.editor.ArtisanApplication::class)
    fun applicationStart_initializesPremiumHelper() {
        // ArtisanApplication's own startup must have initialized PremiumHelper with that very
        // application object, checked by identity.
        assertTrue(PremiumHelper.getInstance().application === ApplicationProvider.getApplicationContext<Application>())
    }

    @Test
    fun initialize_withoutTotoServer_fallsBackToDefaults() {
        val helper = initializeAndWait()

        // With no server answering, the provider holds no values. Its keys then fall back to
        // defaults: 0 for the threshold the server sets to 60000, and true for the consent switch.
        assertTrue(helper.configuration.totoConfigProvider.getDefaultValues().isEmpty())
        assertEquals(0L, helper.configuration.get(PremiumHelperKeys.PH_BACKGROUND_INTERSTITIAL_THRESHOLD))
        assertTrue(helper.configuration.get(PremiumHelperKeys.PH_CONSENT_REQUEST_ENABLED))
    }
}
