/*
 * Sends the events that the Firebase acceptance policy accepts to Firebase Analytics. Only the
 * event properties become parameters, after conversion to Bundle types.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.firebase

import android.os.Bundle
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventData
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporter
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsInstanceProvider

/**
 * Reports events that [FirebaseEventReporterAcceptancePolicy] accepts to Firebase Analytics, with the
 * event properties as parameters.
 */
class FirebaseEventReporter(
    private val toolsInstanceProvider: ToolsInstanceProvider,
    private val acceptancePolicy: FirebaseEventReporterAcceptancePolicy
) : EventReporter {

    override suspend fun reportEvent(event: Event) {
        // The user properties go only into the payload, which the policy can check; they are not
        // logged with the event.
        val eventData = EventData(
            eventName = event.name,
            eventData = event.eventProperties,
            payload = event.userProperties
        )
        // A rejected event is dropped without any signal.
        if (!acceptancePolicy.accept(eventData)) return

        // The holder is null when the config has no Firebase reporter; in that case this throws.
        val analytics = toolsInstanceProvider.firebaseAnalyticsHolder?.analytics
            ?: error("FirebaseAnalytics is null. Did you forget to initialize Tools?")
        analytics.logEvent(eventData.eventName, eventData.eventData.toBundle())
    }

    /**
     * Ints and Booleans become longs, Floats become doubles, and any other type becomes its
     * toString. For example, count=3, premium=true, ratio=0.5f give count=3L, premium=1L,
     * ratio=0.5.
     */
    private fun Map<String, Any?>.toBundle(): Bundle = Bundle().also { bundle ->
        forEach { (key, value) ->
            when (value) {
                // Keys whose value is null are left out of the bundle.
                null -> Unit
                is String -> bundle.putString(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putLong(key, if (value) 1L else 0L)
                else -> bundle.putString(key, value.toString())
            }
        }
    }
}
