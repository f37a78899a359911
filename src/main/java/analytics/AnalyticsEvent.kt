package analytics

import net.elvalia.analyticslib.EventType

/**
 * An event handed to [AnalyticsManager.track]. For [EventType.SELECT_CONTENT] the reporters use their
 * own select-content event name and [name] may be empty.
 */
class AnalyticsEvent(
    val type: EventType,
    val name: String,
    val params: AnalyticsParams?,
    val payload: Map<String, Any?>?
)
