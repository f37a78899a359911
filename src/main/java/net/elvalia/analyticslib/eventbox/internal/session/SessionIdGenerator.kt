package net.elvalia.analyticslib.eventbox.internal.session

import java.util.UUID

object SessionIdGenerator {

    /**
     * Generates a 12-length unique Session ID
     */
    val sessionId: String =  UUID.randomUUID().toString().replace(oldValue = "-", newValue = "").take(n = 12)
}
