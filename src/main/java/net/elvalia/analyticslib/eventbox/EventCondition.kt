package net.elvalia.analyticslib.eventbox

/**
 * A condition a reporter or tool waits for (for example a consent given). Checked before setup and
 * before each event; by default both checks are [isSatisfied].
 */
fun interface EventCondition {

    suspend fun isSatisfied(): Boolean

    suspend fun check(): Boolean = isSatisfied()

    suspend fun check(event: Event): Boolean = isSatisfied()
}

/**
 * A condition on the reporter's setup, checked before each event.
 */
fun interface SetupCondition {
    suspend fun check(): Boolean
}

/**
 * A condition on one Firebase event.
 */
fun interface EventCheck {
    suspend fun check(event: EventData): Boolean
}

/**
 * A condition on one event.
 */
fun interface EventAcceptanceCondition {
    suspend fun check(event: Event): Boolean
}
