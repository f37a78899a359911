package net.elvalia.analyticslib.eventbox.internal.user

import java.util.UUID

/**
 * Makes a new random user id.
 */
internal class UserIDGenerator {
    fun get(): String = UUID.randomUUID().toString()
}
