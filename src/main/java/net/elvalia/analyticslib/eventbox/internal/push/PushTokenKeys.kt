/*
 * DataStore preference keys for the last push token sent: when it was sent, for which user, and
 * which token.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object PushTokenKeys {
    val LATEST_TIME_SENT = longPreferencesKey("latest_time_sent")
    val LATEST_USER_ID_SENT = stringPreferencesKey("latest_user_id_sent")
    val LATEST_TOKEN_SENT = stringPreferencesKey("latest_token_sent")
}
