/*
 * Sends an event to Mixpanel only after the acceptance policy approves it, and drops rejected
 * events without logging here. An empty name is logged as an error but the event is still tracked
 * under "unknown". Properties are converted before they go, with the name, to the Mixpanel
 * instance taken from the tools provider on each call.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel

import android.util.Log
import converter.convert
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.internal.reporter.EventAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporter
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsInstanceProvider

class MixPanelEventReporter(
    private val toolsInstanceProvider: ToolsInstanceProvider,
    acceptancePolicy: MixPanelEventReporterAcceptancePolicy
) : EventReporter {
    private val acceptancePolicy: EventAcceptancePolicy = acceptancePolicy

    override suspend fun reportEvent(event: Event) {
        if (acceptancePolicy.accept(event).not()) return

        if (event.name.isEmpty()) {
            val message =
                "Event name is not set! Set your event name. Request: ${event}"
            Log.e(TAG, message)
        }

        val eventName = event.name.ifEmpty { "unknown" }
        val properties = event.properties.convert()
        toolsInstanceProvider.provide().mixPanel().track(eventName, properties)
    }
}
