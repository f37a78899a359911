/*
 * Opens the relaunch and start-like-pro paywall activities after initializing PremiumHelper in
 * debug mode. The tests check prices, the discount countdown, a failed purchase and how each
 * screen closes. startPremiumHelper must run first in each test: it stores the app start counter,
 * initializes the helper with MainActivity and a fixed countdown delay, and waits for
 * initializedFlow. open then launches the activity with the screen type and a "relaunch" source.
 * waitUntil drives the main looper until the asynchronously loaded price fills its view.
 */
package com.telriro.premium.base.relaunch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity
import com.telriro.premium.base.PremiumActivity
import com.telriro.premium.base.startLikePro.StartLikeProActivity
import com.telriro.premium.delegate.PremiumScreenType
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The relaunch and start-like-pro paywalls opened the way PremiumHelper's host opens them, with the
 * real Play Billing client (no store here: a debug build gets placeholder offers, purchases fail).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelaunchActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // WorkManager.initialize throws if it was already called in this process, and runCatching
        // swallows that. The direct executor runs work on the calling thread.
        runCatching {
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executor { it.run() }).build())
        }
    }

    private fun startPremiumHelper(appStarts: Long) {
        // commit() writes synchronously, so the counter is stored before PremiumHelper reads it
        // during initialize.
        app.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE).edit()
            .putLong("app_start_counter", appStarts).commit()
        PremiumHelper.initialize(
            app,
            PremiumHelperConfiguration.Builder(app)
                .mainActivityClass(MainActivity::class.java)
                .isDebugMode(true)
                .discountCountdownDelay(90_061_500L)
                .build()
        )
        val helper = PremiumHelper.getInstance()
        // A screen must not be opened before initializedFlow turns true.
        waitUntil { helper.initializedFlow.value }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass runs all due main-looper tasks, then sleeps 10 ms of real time so other
        // threads progress, up to a 30 s deadline.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition reached in time", condition())
    }

    private fun <A : PremiumActivity> open(cls: Class<A>, type: PremiumScreenType): A {
        val intent = Intent(app, cls).putExtra("premium_screen_type", type).putExtra("source", "relaunch")
        val controller = Robolectric.buildActivity(cls, intent)
        // The theme is applied before setup() runs onCreate.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /**
     * A local extension that reads a TextView's text by id.
     */
    private fun PremiumActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    @Test
    fun relaunch_oneTimeOffer_countdown_failedPurchase_close() {
        // The value 3 is stored as app_start_counter before initialization.
        startPremiumHelper(appStarts = 3) // a returning user who has not bought
        val activity = open(RelaunchActivity::class.java, PremiumScreenType.RELAUNCH)
        waitUntil { activity.text(R.id.relaunch_premium_text_price).isNotEmpty() }

        assertEquals("Get special price", activity.text(R.id.relaunch_premium_purchase_button))
        assertEquals("$10", activity.text(R.id.relaunch_premium_text_price))
        val oldPrice = activity.findViewById<TextView>(R.id.relaunch_premium_text_price_strike)
        // Both prices read $10 here. The strike is a paint flag, checked with a bitwise AND, and
        // is not part of the text.
        assertEquals("$10", oldPrice.text.toString())
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("One-time offer", activity.text(R.id.text_offer_title))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.relaunch_premium_progress).visibility)

        // 25h 1m 1.5s: hours wrap at 24
        assertEquals("01:01:01", activity.text(R.id.relaunch_premium_text_time))
        // One second of virtual time moves the countdown down once, from 01:01:01 to 01:01:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("01:01:00", activity.text(R.id.relaunch_premium_text_time))
        // A running countdown still leaves isDiscountEligible false.
        assertFalse(PremiumHelper.getInstance().isDiscountEligible)

        activity.findViewById<View>(R.id.relaunch_premium_purchase_button).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The failed purchase shows this toast, keeps the screen open and leaves isPremium false.
        assertEquals("Purchase failed. Please try again later.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(PremiumHelper.getInstance().preferences.isPremium)

        activity.findViewById<View>(R.id.relaunch_premium_close_button).performClick()
        // The finish is awaited because it arrives through the looper after the click.
        waitUntil { activity.isFinishing }
    }

    @Test
    fun startLikePro_showsOffer_thenContinuesToMainActivity() {
        // A start counter of 0 is stored here, unlike the relaunch test's 3.
        startPremiumHelper(appStarts = 0)
        val activity = open(StartLikeProActivity::class.java, PremiumScreenType.START_LIKE_PRO)
        waitUntil { activity.text(R.id.tvPriceCurrent).isNotEmpty() }

        assertEquals("Start Premium", activity.text(R.id.btnCta))
        assertEquals("$10", activity.text(R.id.tvPriceCurrent))
        assertTrue(activity.text(R.id.tvTerms).contains("Terms of use"))
        assertNotNull(activity.findViewById(R.id.features_layout))

        activity.findViewById<View>(R.id.btnClose).performClick()
        waitUntil { activity.isFinishing }
        // Closing start-like-pro starts MainActivity, the class given to the configuration, and
        // marks onboarding as completed.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(PremiumHelper.getInstance().isOnboardingCompleted())
    }
}
