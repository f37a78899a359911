/*
 * Stores the given session count in mutable DataStore preferences under the session count key,
 * overwriting any earlier value.
 */
package net.elvalia.analyticslib.eventbox.internal.session

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSessionCount(
    sessionCount: Long,
) {
    val mutablePreferences = this
    mutablePreferences[SessionPreferences.sessionCountKey] = sessionCount
}
