/*
 * Passes each event to every registered reporter, one after another, waiting for each to finish
 * before calling the next.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter

import java.util.concurrent.CopyOnWriteArrayList
import net.elvalia.analyticslib.eventbox.Event

class EventReporterExecutor(private val eventReporters: CopyOnWriteArrayList<EventReporter>) {

    /**
     * Simply calls [EventReporter.reportEvent] on all reporters.
     */
    suspend fun report(event: Event) {
        // A CopyOnWriteArrayList is iterated over a snapshot, so reporters added or removed during
        // reporting do not affect this pass.
        eventReporters.forEach {
            it.reportEvent(event)
        }
    }
}
