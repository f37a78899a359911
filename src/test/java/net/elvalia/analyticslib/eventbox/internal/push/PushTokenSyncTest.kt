package net.elvalia.analyticslib.eventbox.internal.push

import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventBoxBuilder
import net.elvalia.analyticslib.eventbox.EventBoxConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

// DataStore keeps one instance per file for the life of the class loader, bound to the first test's
// (later deleted) data directory; another looper mode gives this test its own Robolectric sandbox.
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushTokenSyncTest {

    private val sent = CopyOnWriteArrayList<Pair<String, String>>()

    @Volatile
    private var token = "token-1"

    @Volatile
    private var failing = false

    private fun start(interval: Long) {
        val dataSource = PushTokenFireStoreDataSource { userId, pushToken ->
            sent += userId to pushToken
            if (failing) PushTokenResult.Error(IllegalStateException("offline")) else PushTokenResult.Success
        }
        EventBox.initialize(
            ApplicationProvider.getApplicationContext(),
            EventBoxBuilder()
                .setPushToken(
                    EventBoxConfig.PushToken(PushTokenConfig(enabled = true, interval = interval), dataSource) {
                        flowOf(token)
                    }
                )
                .build()
        )
    }

    private fun awaitSent(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (sent.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(count, sent.size)
    }

    @Test
    fun tokenIsSentOnlyWhenTokenChangedOrIntervalPassed() = runBlocking {
        // A token no earlier run has recorded: the sync at start sends it.
        token = "token-start-" + System.nanoTime()
        start(interval = 60 * 60 * 1000L)
        val userId = checkNotNull(withTimeoutOrNull(10_000) { EventBox.getUserId().first() }) { "no user id" }
        awaitSent(1)
        assertEquals(userId to token, sent.last())

        // Same token, same user, interval not passed: nothing is sent.
        EventBox.syncPushToken()
        assertEquals(1, sent.size)

        // A failed send is not recorded, so the token goes again on the next sync.
        val token2 = "token-2-" + System.nanoTime()
        token = token2
        failing = true
        EventBox.syncPushToken()
        EventBox.syncPushToken()
        assertEquals(3, sent.size)
        failing = false
        EventBox.syncPushToken()
        EventBox.syncPushToken()
        assertEquals(4, sent.size)

        // After the interval the unchanged token is sent again.
        start(interval = 0L)
        awaitSent(5)
        assertEquals(userId to token2, sent.last())
    }
}
