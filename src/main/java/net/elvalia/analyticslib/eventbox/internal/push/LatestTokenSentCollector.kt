/*
 * Maps each preferences snapshot to the last token recorded as sent, emitting an empty string
 * while none is stored.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LatestTokenSentCollector(
  private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    return downstream.emit(value[PushTokenKeys.LATEST_TOKEN_SENT] ?: "")
  }
}
