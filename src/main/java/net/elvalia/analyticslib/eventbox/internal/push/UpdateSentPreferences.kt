/*
 * Records the user ID and token just sent in one preferences edit, together with the current
 * wall-clock time in milliseconds.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.updateSentPreferences(userID: String, pushToken: String) {
  set(
    key = PushTokenKeys.LATEST_TIME_SENT,
    value = System.currentTimeMillis()
  )

  set(
    key = PushTokenKeys.LATEST_USER_ID_SENT,
    value = userID
  )

  set(
    key = PushTokenKeys.LATEST_TOKEN_SENT,
    value = pushToken
  )
}
