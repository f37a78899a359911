/*
 * A Robolectric test of EventBox with Firebase, Amplitude and Mixpanel reporters. start() mocks
 * the Firebase and Mixpanel getInstance calls only while EventBox.initialize runs, so EventBox
 * keeps the mocks. It then adds an Amplitude enrichment plugin that records every event, since
 * Amplitude itself is real and points at a local address. The test starts EventBox twice to check
 * that the user id persists and that the session count goes up by one. It then sends one event
 * through send and one through track, and checks each reporter's properties, session data and user
 * data. It also checks that Firebase never receives the name containing '-'.
 */
package net.elvalia.analyticslib.eventbox

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.MockMakers
import org.mockito.Mockito
import org.mockito.Mockito.any
import org.mockito.Mockito.anyBoolean
import org.mockito.Mockito.anyString
import org.mockito.Mockito.eq
import org.mockito.Mockito.never
import org.mockito.Mockito.timeout
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventBoxTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The inline mock maker is needed for FirebaseAnalytics and for the static getInstance mocks.
     */
    private val inline = Mockito.withSettings().mockMaker(MockMakers.INLINE)

    private val firebase = Mockito.mock(FirebaseAnalytics::class.java, inline)

    private val mixpanel = Mockito.mock(MixpanelAPI::class.java)

    /**
     * The plugin adds events from Amplitude's own thread while the test thread reads them, so the
     * list must allow concurrent access.
     */
    private val amplitudeEvents = CopyOnWriteArrayList<BaseEvent>()

    /**
     * Amplitude and Mixpanel get a local server URL, so their uploads never leave the machine.
     */
    private fun config() = EventBoxBuilder()
        .addReporter(EventBoxConfig.Reporting.Reporter.Firebase())
        .addReporter(EventBoxConfig.Reporting.Reporter.Amplitude("test-key", "http://127.0.0.1:9/"))
        .addReporter(EventBoxConfig.Reporting.Reporter.MixPanel("test-token", "http://127.0.0.1:9/"))
        .build()

    /** Starts EventBox as the application does; the Firebase and Mixpanel SDKs hand out the mocks. */
    private fun start() {
        // The static mocks are active only inside the use blocks, so initialize must obtain its
        // SDK instances here.
        Mockito.mockStatic(FirebaseAnalytics::class.java, inline).use { firebaseStatic ->
            firebaseStatic.`when`<FirebaseAnalytics> { FirebaseAnalytics.getInstance(any()) }.thenReturn(firebase)
            Mockito.mockStatic(MixpanelAPI::class.java, inline).use { mixpanelStatic ->
                mixpanelStatic.`when`<MixpanelAPI> { MixpanelAPI.getInstance(any(), anyString(), anyBoolean()) }
                    .thenReturn(mixpanel)
                EventBox.initialize(context, config())
            }
        }
        // An Enrichment plugin sees each event before it is sent; it returns the event unchanged
        // so processing continues.
        EventBox.tools.getAmplitude().add(object : Plugin {
            override val type = Plugin.Type.Enrichment
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent {
                amplitudeEvents += event
                return event
            }
        })
    }

    /**
     * Polls every 20 ms for up to 30 s and returns the first recorded event with that name.
     */
    private fun awaitAmplitude(name: String): BaseEvent {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            amplitudeEvents.firstOrNull { it.eventType == name }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Amplitude never got $name")
    }

    @Test
    fun eventsReachTheAcceptingReportersWithSessionAndKeptUserData() {
        start()
        val userId = runBlocking { withTimeout(30_000) { EventBox.getUserId().first() } }
        // Verifying with a timeout waits for the asynchronous user id set-up instead of checking
        // only once.
        verify(firebase, timeout(30_000)).setUserId(userId)
        EventBox.setUserProperties(mapOf("plan" to "pro"))
        verify(firebase, timeout(30_000)).setUserProperty("plan", "pro")
        // The session count after the first start, used for comparison after the restart.
        val firstCount = runBlocking { withTimeout(30_000) { EventBox.getSessionCount().first() } }

        // A restart of EventBox: a new session, the same user.
        start()
        // The second start sets the same stored user id again, so Firebase sees that id twice.
        verify(firebase, timeout(30_000).times(2)).setUserId(userId)
        val count = runBlocking { withTimeout(30_000) { EventBox.getSessionCount().first() } }
        // The restart opens a new session: if the first count was 1, this one is 2.
        assertEquals(firstCount + 1, count)

        EventBox.send(Event("magic_save", linkedMapOf("item_id" to "7"), linkedMapOf()))
        // Firebase takes no '-' in names; Amplitude and Mixpanel do.
        EventBox.track(Event("lib-cancel", linkedMapOf("module" to "magic"), linkedMapOf()))

        val bundle = ArgumentCaptor.forClass(Bundle::class.java)
        verify(firebase, timeout(30_000)).logEvent(eq("magic_save"), bundle.capture())
        assertEquals("7", bundle.value.getString("item_id"))
        // The session count reaches Firebase as a long in the bundle, under mySessionCnt.
        assertEquals(count, bundle.value.getLong("mySessionCnt"))
        val sessionId = bundle.value.getString("mySessionId")!!
        // The session id has 12 characters; the same value is expected in the Mixpanel properties.
        assertEquals(12, sessionId.length)

        val json = ArgumentCaptor.forClass(JSONObject::class.java)
        verify(mixpanel, timeout(30_000)).track(eq("lib-cancel"), json.capture())
        assertEquals("magic", json.value.getString("module"))
        // Mixpanel properties carry the user id, the user property and the session id along with
        // the event's own data.
        assertEquals(userId, json.value.getString("mUserId"))
        assertEquals("pro", json.value.getString("plan"))
        assertEquals(sessionId, json.value.getString("mySessionId"))
        // The event given to send also reaches Mixpanel.
        verify(mixpanel, timeout(30_000)).track(eq("magic_save"), any())

        val amplitudeEvent = awaitAmplitude("magic_save")
        assertEquals("7", amplitudeEvent.eventProperties!!["item_id"])
        assertEquals(count, amplitudeEvent.eventProperties!!["mySessionCnt"])
        assertEquals(userId, amplitudeEvent.userId)
        awaitAmplitude("lib-cancel")

        // A never() check cannot wait for a call, so the test pauses briefly to let any late
        // Firebase delivery arrive before asserting its absence.
        TimeUnit.MILLISECONDS.sleep(200)
        verify(firebase, never()).logEvent(eq("lib-cancel"), any())
        assertTrue(userId.isNotEmpty())
    }
}
