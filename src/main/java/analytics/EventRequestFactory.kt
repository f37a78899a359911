package analytics

import net.elvalia.analyticslib.eventbox.Event

/**
 * Builds the EventBox event for a named event: [data] become its properties, [payloads] (key-value
 * pairs) its user properties.
 */
object EventRequestFactory {

    @JvmStatic
    fun create(name: String, data: List<Pair<String, Any?>>, payloads: List<Any?>): Event =
        Event(
            name,
            LinkedHashMap<String, Any?>().apply { data.forEach { put(it.first, it.second) } },
            LinkedHashMap<String, Any?>().apply {
                payloads.filterIsInstance<Pair<*, *>>().forEach { put(it.first.toString(), it.second) }
            }
        )
}
