/*
 * Wraps a nullable user property map that is stored as JSON.
 */
package net.elvalia.analyticslib.eventbox.internal.user

internal data class UserPropertyData(val properties: Map<String, Any?>?)
