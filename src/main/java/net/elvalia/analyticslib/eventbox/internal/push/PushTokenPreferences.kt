package net.elvalia.analyticslib.eventbox.internal.push

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.pushTokenDataStore by preferencesDataStore(name = "push_token_preferences")

/**
 * What was last sent to Firestore: the time, the user id and the token.
 */
internal class PushTokenPreferences(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.pushTokenDataStore
}
