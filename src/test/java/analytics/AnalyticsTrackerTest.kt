/*
 * Checks the static analytics tracker and manager. logEvent writes the pro flag into the caller's
 * bundle and, when no FirebaseAnalytics instance is set, logs a warning under the EventProvider
 * tag. track hands an event to the registered reporter with its params unchanged. tearDown resets
 * the firebase instance, the pro flag and the reporter map, since all three are static and would
 * leak between tests.
 */
package analytics

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import net.elvalia.analyticslib.EventType
import net.elvalia.analyticslib.ReporterType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import reporter.EventReporter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTrackerTest {

    @After
    fun tearDown() {
        AnalyticsTracker.firebaseAnalytics = null
        AnalyticsTracker.isUserPro = false
        AnalyticsManager.reporters.clear()
    }

    @Test
    fun logEventAddsProFlagAndLogsWhenFirebaseIsMissing() {
        AnalyticsTracker.isUserPro = true
        // logEvent changes this bundle in place, so the flag is read back from the same object.
        val bundle = Bundle().apply { putString("item_id", "7") }

        AnalyticsTracker.logEvent("feed_item_clicked", bundle)

        assertTrue(bundle.getBoolean("is_user_pro"))
        assertEquals("7", bundle.getString("item_id"))
        // firebaseAnalytics is still null in this test, which is the case that writes this
        // message.
        assertTrue(ShadowLog.getLogsForTag("EventProvider").any { it.msg == "EventProvider not initialized!" })
    }

    @Test
    fun logEventGoesToFirebaseWhenInitialised() {
        AnalyticsTracker.firebaseAnalytics =
            FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext())
        // Drops logs from setup, so any EventProvider line found below comes from logEvent alone.
        ShadowLog.clear()

        AnalyticsTracker.logEvent("app_opened", Bundle())

        assertFalse(ShadowLog.getLogsForTag("EventProvider").any())
    }

    @Test
    fun trackedEventReachesEveryRegisteredReporter() {
        val received = mutableListOf<AnalyticsEvent>()
        // The only reporter registered, so received holds everything track delivers.
        AnalyticsManager.reporters[ReporterType.FIREBASE] = object : EventReporter {
            override fun report(event: AnalyticsEvent) {
                received += event
            }
        }

        AnalyticsManager.track(
            AnalyticsEvent(
                EventType.CUSTOM,
                "purchase_started",
                AnalyticsParams().apply { put("productId", "weekly8") },
                null
            )
        )

        assertEquals(1, received.size)
        assertEquals("purchase_started", received[0].name)
        val params = received[0].params!!.toBundle()
        assertEquals("weekly8", params.getString("productId"))
        // Exactly one entry: the params arrive holding only productId, with no is_user_pro or
        // other key added on this path.
        assertEquals(1, params.size())
    }
}
