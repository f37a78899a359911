/*
 * Runs every interceptor, in list order, on one shared context built from the event. It then
 * copies that context's name and properties into a new Event.
 */
package net.elvalia.analyticslib.eventbox.internal.interceptor

import net.elvalia.analyticslib.eventbox.Event

/**
 * Sequentially calls all the interceptors added to EventBox
 */
class InterceptorExecutor(private val interceptors: List<EventBoxInterceptor>) {

    suspend fun execute(event: Event): Event {
        val eventContext = with(event) {
            Event.EventContext(
                name = name,
                eventProperties = eventProperties,
                userProperties = userProperties
            )
        }
        // The value returned by intercept is ignored. An interceptor's work reaches the event only
        // through changes to this shared context, and each interceptor sees the changes made by
        // the ones before it.
        interceptors.forEach {
            it.intercept(eventContext)
        }

        return Event(
            name = eventContext.name,
            eventProperties = eventContext.eventProperties,
            userProperties = eventContext.userProperties
        )
    }
}
