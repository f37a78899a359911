/*
 * Decides whether a push token should be sent, by comparing the current user ID, the token and the
 * elapsed time with the last values recorded in the preferences DataStore. Each check suspends to
 * read the first value from the DataStore flow.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import kotlinx.coroutines.flow.first

internal class PushTokenFireStoreSenderAcceptancePolicy(
  private val preferences: PushTokenPreferences,
  private val config: PushTokenConfig
) {
  /**
   * The checks short-circuit, so if the interval has been exceeded, the stored token and user ID
   * are never read.
   */
  suspend fun accept(userId: String, pushToken: String): Boolean {
    if (!config.enabled) return false
    // Only a non-empty token is worth sending, even when something changed.
    return (isExceedInterval() || isPushTokenStale(pushToken) || isUserIDStale(userId)) &&
      pushToken.isNotEmpty()
  }

  suspend fun isExceedInterval(): Boolean {
    // If the last send was 90000 ms ago and the interval is 60000, then 90000 > 60000 and this
    // returns true.
    return PushTokenPreferencesGetLatestTimeSentInlinedMapClosure(preferences.dataStore.data)
      .first()
      .let { timeRecorded ->
        System.currentTimeMillis() - timeRecorded > config.interval
      }
  }

  suspend fun isPushTokenStale(token: String): Boolean {
    return PushTokenPreferencesGetLatestTokenSentInlinedMapClosure(preferences.dataStore.data)
      .first()
      .let { tokenRecorded ->
        token != tokenRecorded
      }
  }

  suspend fun isUserIDStale(userId: String): Boolean {
    return PushTokenPreferencesGetLatestUserIDSentInlinedMapClosure(preferences.dataStore.data)
      .first()
      .let { userIdRecorded ->
        userId != userIdRecorded
      }
  }
}
