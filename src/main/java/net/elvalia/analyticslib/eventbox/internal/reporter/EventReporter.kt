package net.elvalia.analyticslib.eventbox.internal.reporter

import net.elvalia.analyticslib.eventbox.Event

/**
 * Sends events to one analytics service.
 */
interface EventReporter {
    suspend fun reportEvent(event: Event)
}
