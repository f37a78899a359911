/*
 * Contract for suspending sources of user properties keyed by name.
 */
package net.elvalia.analyticslib.eventbox.internal.user

interface UserPropertiesProvider {
    suspend fun provideProperties(): Map<String, Any?>
}
