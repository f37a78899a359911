package net.elvalia.analyticslib.eventbox

/**
 * An event as Firebase takes it: name, parameters and the payload kept beside them.
 */
data class EventData(
    val eventName: String,
    val eventData: Map<String, Any?>,
    val payload: Map<String, Any?>
)
