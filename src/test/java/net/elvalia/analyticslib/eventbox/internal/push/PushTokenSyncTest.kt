package net.elvalia.analyticslib.eventbox.internal.push

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventBoxBuilder
import net.elvalia.analyticslib.eventbox.EventBoxConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    private val sent = LinkedBlockingQueue<Pair<String, String>>()

    private val firestore = FirebaseFirestore.getInstance()

    @Volatile
    private var token = "token-1"

    @Volatile
    private var failing = false

    private fun start(interval: Long) {
        val fireStoreSender = PushTokenFireStoreDataSource.FireStore(firestore)
        val dataSource = PushTokenFireStoreDataSource { userId, pushToken ->
            val result =
                if (failing) PushTokenResult.Error(IllegalStateException("offline")) else fireStoreSender.send(userId, pushToken)
            sent += userId to pushToken
            result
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

    /** The next user and token the sender was given; waits for the sync at start. */
    private fun awaitSent(): Pair<String, String> =
        checkNotNull(sent.poll(20, TimeUnit.SECONDS)) { "no token sent" }

    /** Reads the stored user id afresh until it is [expected]: a long-lived collector of the DataStore can miss the write. */
    private suspend fun awaitUserId(expected: String) {
        val end = System.currentTimeMillis() + 20_000
        while (EventBox.getUserId().first() != expected) {
            check(System.currentTimeMillis() < end) { "$expected not stored" }
            delay(20)
        }
    }

    private suspend fun storedToken(userId: String): String? =
        firestore.collection(PushTokenFireStoreDataSource.FireStore.COLLECTION).document(userId).get().await()
            .getString(PushTokenFireStoreDataSource.FireStore.FIELD_PUSH_TOKEN)

    @Test
    fun tokenIsSentOnlyWhenTokenOrUserChangedOrIntervalPassed() = runBlocking {
        // A token no earlier run has recorded: the sync at start sends it to Firestore.
        val token1 = "token-start-" + System.nanoTime()
        token = token1
        start(interval = 60 * 60 * 1000L)
        val (userId, sentToken) = awaitSent()
        assertEquals(token1, sentToken)
        assertEquals(userId, EventBox.getUserId().first())
        assertEquals(token, storedToken(userId))

        // Same token, same user, interval not passed: nothing is sent.
        EventBox.syncPushToken()
        assertNull(sent.poll())

        // Another user: the same token is sent again, under that user.
        EventBox.setUserId("user-b")
        awaitUserId("user-b")
        EventBox.syncPushToken()
        assertEquals("user-b" to token, sent.poll())
        assertEquals(token, storedToken("user-b"))
        EventBox.syncPushToken()
        assertNull(sent.poll())

        // A failed send is not recorded, so the new token goes again on the next sync.
        val token2 = "token-2-" + System.nanoTime()
        token = token2
        failing = true
        EventBox.syncPushToken()
        EventBox.syncPushToken()
        assertEquals(listOf("user-b" to token2, "user-b" to token2), listOf(sent.poll(), sent.poll()))
        assertEquals(token1, storedToken("user-b"))
        failing = false
        EventBox.syncPushToken()
        EventBox.syncPushToken()
        assertEquals("user-b" to token2, sent.poll())
        assertNull(sent.poll())
        assertEquals(token2, storedToken("user-b"))

        // After the interval the unchanged token is sent again by the sync at start.
        start(interval = 0L)
        assertEquals("user-b" to token2, awaitSent())
    }
}
