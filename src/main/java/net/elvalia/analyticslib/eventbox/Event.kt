package net.elvalia.analyticslib.eventbox

/**
 * An event handed to [EventBox]: its name, the properties reported with it and the user properties
 * that travel with it. Reporters that take one property set get [properties], both merged.
 */
class Event(
    val name: String,
    val eventProperties: Map<String, Any?>,
    val userProperties: Map<String, Any?>
) {

    val properties: Map<String, Any?>
        get() = userProperties + eventProperties

    override fun toString(): String =
        "Event(name=$name, eventProperties=$eventProperties, userProperties=$userProperties)"

    /**
     * The event while the interceptors run; each adds its properties here.
     */
    class EventContext(
        val name: String,
        eventProperties: Map<String, Any?>,
        userProperties: Map<String, Any?>
    ) {
        val eventProperties: MutableMap<String, Any?> = LinkedHashMap(eventProperties)

        val userProperties: MutableMap<String, Any?> = LinkedHashMap(userProperties)

        fun addEventProperty(property: Pair<String, Any?>): EventContext {
            eventProperties[property.first] = property.second
            return this
        }
    }
}
