/*
 * Exposes a preferences flow as a flow of latest-sent times: each collect wraps the caller's
 * collector in LatestTimeSentCollector, emitting one value per snapshot.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PushTokenPreferencesGetLatestTimeSentInlinedMapClosure(
  private val upstream: Flow<Preferences>
) : Flow<Long> {
  override suspend fun collect(collector: FlowCollector<Long>) {
    upstream.collect(LatestTimeSentCollector(collector))
  }
}
