/*
 * Declares the preferences data store named analytics_user and its keys for the user ID, the JSON
 * user properties and the migration flag.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore by preferencesDataStore(name = "analytics_user")

internal val userIdKey = stringPreferencesKey("user_id")

internal val userPropertiesKey = stringPreferencesKey("user_properties")

internal val isUserIdMigratedKey = booleanPreferencesKey("is_user_id_migrated")
