/*
 * Declares the session DataStore and the two keys it holds.
 */
package net.elvalia.analyticslib.eventbox.internal.session

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate gives every Context the same store file, named session_preferences.
 */
internal val Context.dataStore by preferencesDataStore(name = "session_preferences")

object SessionPreferences {
    val sessionCountKey = longPreferencesKey("sessionCount")
    val isSessionCountMigratedKey = booleanPreferencesKey("isSessionCountMigrated")
}
