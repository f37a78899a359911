package net.elvalia.analyticslib.eventbox.internal.reporter

import net.elvalia.analyticslib.eventbox.Event

/**
 * Decides whether a reporter sends an event.
 */
interface EventAcceptancePolicy {
    suspend fun accept(event: Event): Boolean
}
