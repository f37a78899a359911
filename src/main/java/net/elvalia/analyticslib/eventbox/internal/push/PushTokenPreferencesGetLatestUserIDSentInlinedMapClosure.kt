/*
 * Exposes a preferences flow as a flow of last-sent user IDs: each collect wraps the caller's
 * collector in LatestUserIDSentCollector, giving one value per upstream snapshot.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PushTokenPreferencesGetLatestUserIDSentInlinedMapClosure(
  private val upstream: Flow<Preferences>
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(LatestUserIDSentCollector(collector))
  }
}
