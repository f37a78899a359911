/*
 * Pairs the stored session count with the session ID for the current process.
 */
package net.elvalia.analyticslib.eventbox.internal.session

data class SessionData(
    val sessionCount: Long,
    val sessionID: String
)
