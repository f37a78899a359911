/*
 * Robolectric tests for ErrorReporter, whose listener is static shared state that tearDown resets
 * after each test. Without a listener, report logs under the LyrebirdErrorReporter tag. With an
 * ErrorReporter registered, nothing is logged there, even though Crashlytics is not set up. The
 * second test mocks FirebaseCrashlytics.getInstance and checks that both report and
 * ErrorCallback.onError record the exception.
 */
package libraries

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.MockMakers
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorReporterTest {

    @After
    fun tearDown() {
        // The listener outlives a single test, so it is cleared to keep the other test unaffected.
        ErrorReporter.listener = null
    }

    @Test
    fun reportLogsHintWithoutListenerAndPassesToRegisteredReporter() {
        ErrorReporter.report(IllegalStateException("no listener"))
        assertTrue(ShadowLog.getLogsForTag("LyrebirdErrorReporter").isNotEmpty())

        // Clears the earlier log so the next check sees only what the second report writes.
        ShadowLog.clear()
        ErrorReporter.listener = ErrorReporter()
        // Crashlytics is not set up under Robolectric: the reporter swallows that failure.
        ErrorReporter.report(IllegalStateException("with listener"))
        assertFalse(ShadowLog.getLogsForTag("LyrebirdErrorReporter").isNotEmpty())
    }

    @Test
    fun reportedErrorReachesCrashlytics() {
        // The inline mock maker is needed to mock a final class and its static methods.
        val inline = Mockito.withSettings().mockMaker(MockMakers.INLINE)
        val crashlytics = Mockito.mock(FirebaseCrashlytics::class.java, inline)
        // The static mock lasts only until the use block closes, so every call that must reach the
        // mock stays inside it.
        Mockito.mockStatic(FirebaseCrashlytics::class.java, inline).use { static ->
            static.`when`<FirebaseCrashlytics> { FirebaseCrashlytics.getInstance() }.thenReturn(crashlytics)
            ErrorReporter.listener = ErrorReporter()
            val error = IllegalStateException("upload failed")

            ErrorReporter.report(error)
            ErrorCallback().onError(error)

            // Two recordings: one from report and one from ErrorCallback.
            Mockito.verify(crashlytics, Mockito.times(2)).recordException(error)
        }
    }
}
