/*
 * Sends an event to the Amplitude SDK as a BaseEvent once the acceptance policy approves it.
 * Events the policy rejects are dropped here without logging. An empty name is logged as an error
 * but the event is still tracked under the type "unknown". The Amplitude provider must be
 * available beforehand, or reporting throws.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.amplitude

import android.util.Log
import com.amplitude.core.events.BaseEvent
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporter
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsInstanceProvider

/**
 * Reporter class responsible for reporting events to Amplitude. Thanks to net.elvalia.analyticslib.eventbox.internal.reporter.amplitude.AmplitudeEventReporterAcceptancePolicy, it allows or denies events.
 * you can read information about acceptance policy inside its class.
 */
class AmplitudeEventReporter(
    private val toolsInstanceProvider: ToolsInstanceProvider,
    private val acceptancePolicy: AmplitudeEventReporterAcceptancePolicy
) : EventReporter {

    override suspend fun reportEvent(event: Event) {
        // The policy check comes first, so a rejected event returns here and never reaches the
        // provider null check that can throw.
        if (!acceptancePolicy.accept(event)) return
        if (event.name.isEmpty()) {
            Log.e(
                AmplitudeLog.TAG,
                "Event name is not set! Set your event name. Request: $event"
            )
        }
        // For example, a name of "" becomes the event type "unknown", while "click" stays "click".
        val eventType = event.name.ifEmpty { "unknown" }

        val amplitudeInstance = toolsInstanceProvider.getAmplitudeProvider()
            ?: throw IllegalStateException("Amplitude API is null. Did you forget to initialize Tools? Call Tools.initialize()")

        val eventProperties = event.eventProperties
        amplitudeInstance.amplitude.value.track(
            BaseEvent().apply {
                this.eventType = eventType
                // toMutableMap makes a new map, so the SDK gets its own mutable copy instead of
                // the Event's map.
                this.eventProperties = eventProperties.toMutableMap()
            }
        )
    }
}
