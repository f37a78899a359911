/*
 * Sets the migrated flag key to true in mutable DataStore preferences, marking the session count
 * as migrated.
 */
package net.elvalia.analyticslib.eventbox.internal.session

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSessionCountMigrated() {
    val mutablePreferences = this
    mutablePreferences[SessionPreferences.isSessionCountMigratedKey] = true
}
