/*
 * Reads the current user ID and push token once, reports a non-empty token as an analytics event,
 * then sends it to the remote store when the acceptance policy agrees. Only a successful send
 * records the user ID, token and time in preferences, and a failure goes to the optional error
 * listener.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.internal.user.UserDataSource

internal class PushTokenSyncer(
  private val senderAcceptancePolicy: PushTokenFireStoreSenderAcceptancePolicy,
  private val fireStoreDataSource: PushTokenFireStoreDataSource,
  private val preferences: PushTokenPreferences,
  private val userDataSource: UserDataSource,
  private val tokenProvider: PushTokenProvider,
  private val errorListener: ErrorListener?
) {
  suspend fun sync() {
    val userID = userDataSource.getUserID().first()
    val pushToken = tokenProvider.getToken().first()

    if (pushToken.isNotEmpty()) {
      // The token is reported in numbered parts of at most 99 characters each.
      val chunkList = pushToken.chunked(99)
      val eventName = "fcm_token"
      val eventParams = linkedMapOf<String, Any>()
      val payload = linkedMapOf<String, Any>()

      // Part keys start at 1, so a 150-character token yields part1 with 99 characters and part2
      // with 51.
      chunkList.forEachIndexed { index: Int, part: String ->
        eventParams["part${index + 1}"] = part
      }

      EventBox.send(
        Event(
          name = eventName,
          eventProperties = eventParams,
          userProperties = payload
        )
      )
    }

    // The policy is still consulted for an empty token, which only skips the event above.
    if (senderAcceptancePolicy.accept(userID, pushToken)) {
      when (val result = fireStoreDataSource.send(userID, pushToken)) {
        is PushTokenResult.Error -> {
          errorListener?.onError(result.error)
        }
        is PushTokenResult.Success -> {
          preferences.dataStore.edit { it.updateSentPreferences(userID, pushToken) }
        }
      }
    }
  }
}
