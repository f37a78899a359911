/*
 * Runs the LanviNex rate, skip and retry actions against a real PremiumHelper started under
 * Robolectric. After each action it checks the rate helper's mode and last result, the
 * interstitial's show time and state, and how often the done callback ran. setUp makes WorkManager
 * run work inline, clears the InterstitialAdManager singleton through reflection, allows ads and
 * zeroes the last show time, so each test starts with no interstitial shown. setUp then waits
 * until PremiumHelper reports itself initialised and builds an AppCompatActivity with the app
 * theme to host the actions.
 */
package app.lanvinex

import ads.interstitial.InterstitialAdManager
import ads.interstitial.InterstitialAdState
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.reviewlib.ReviewResult
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.lanvinex.LanviNex
import org.junit.Assert.assertEquals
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

/** The rate / review actions run their steps and report their result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanviNexRateFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var helper: PremiumHelper
    private lateinit var activity: AppCompatActivity
    private var done = 0
    /**
     * Counts completions. It returns Unit, so it fits a callback with no result.
     */
    private val onDone = { done++; Unit }

    @Before
    fun setUp() {
        // WorkManager.initialize throws if WorkManager is already initialised in this process, for
        // example by an earlier test, so the failure is ignored.
        runCatching {
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executor { it.run() }).build())
        }
        // Nulling the static instance field makes the next use build a fresh manager instead of
        // reusing one from another test.
        InterstitialAdManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        InterstitialAdManager.setAdsAllowed(true)
        AdInterstitial.lastShowTime = 0
        PremiumHelper.initialize(app, PremiumHelperConfiguration.Builder(app).build())
        helper = PremiumHelper.getInstance()
        val deadline = System.currentTimeMillis() + 30_000
        // Drains the main looper between short sleeps until initializedFlow is true. After 30
        // seconds it stops waiting and the test goes on.
        while (!helper.initializedFlow.value && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the activity is created with AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rateFlow_asksForTheReview_reportsItsResult_thenShowsTheInterstitialAndRunsTheNextStep() {
        val lanviNex = LanviNex(helper.rateHelper)

        LanviNexRateFlowAction(LanviNex.LanviNexRateMode.ONCE, lanviNex, activity, onDone).invoke()
        // Runs the steps the action posted to the main looper.
        idle()

        assertEquals(LanviNex.LanviNexRateMode.ONCE, helper.rateHelper.rateMode)
        // no Play Store here: the review request ends in its failure path, so it is asked again next time
        assertEquals(ReviewResult.FAILURE, helper.rateHelper.lastResult)
        // The show time is set only when an interstitial is shown, and the state shows the next
        // one already loaded.
        assertTrue(AdInterstitial.lastShowTime > 0)
        assertTrue(helper.adManager.interstitial!!.state is InterstitialAdState.Loaded)
        assertEquals(1, done)

        // NONE: the rate action goes straight to the rate helper, which skips the review
        LanviNexRateAction(LanviNex.LanviNexRateMode.NONE, lanviNex, activity, onDone).invoke()
        idle()
        // In NONE mode the review is skipped and the result is EARLY_RETURN. onDone still runs,
        // raising the count to 2.
        assertEquals(ReviewResult.EARLY_RETURN, helper.rateHelper.lastResult)
        assertEquals(2, done)
    }

    @Test
    fun aBuyerIsShownNoInterstitialAndTheStepStillRuns() {
        // Marks the user premium before any action runs.
        helper.preferences.isPremium = true

        LanviNexSkipAction(LanviNex(helper.rateHelper), activity, onDone).invoke()
        idle()

        // No interstitial was created, and the show time is still the 0 set in setUp.
        assertNull(helper.adManager.interstitial)
        assertEquals(0L, AdInterstitial.lastShowTime)
        assertEquals(1, done)
        // With a null callback there is nothing to run, and nothing throws.
        OptionalCallbackRunner(null).invoke()
        OptionalActionRunner(LanviNexRetryAction(LanviNex(helper.rateHelper), activity, onDone)).invoke()
        // The retry action runs through the runner within the call, so done reaches 2 without
        // idling the looper.
        assertEquals(2, done)
    }
}
