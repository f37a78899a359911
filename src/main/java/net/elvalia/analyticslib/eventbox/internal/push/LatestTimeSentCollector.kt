/*
 * Maps each preferences snapshot to the latest-sent time, passing 0 downstream while that key has
 * never been written.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LatestTimeSentCollector(
  private val downstream: FlowCollector<Long>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    downstream.emit(value[PushTokenKeys.LATEST_TIME_SENT] ?: 0L)
  }
}
