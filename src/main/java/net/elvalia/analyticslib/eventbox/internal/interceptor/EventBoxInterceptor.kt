package net.elvalia.analyticslib.eventbox.internal.interceptor

import net.elvalia.analyticslib.eventbox.Event

/**
 * Interceptor adds its data to [Event.EventContext] thanks to [intercept] and returned.
 * Intercept function is suspend so you can perform your IO jobs asynchronously.
 */
interface EventBoxInterceptor {
    /**
     * Implementations should change the given context itself; the executor rebuilds the event from
     * it.
     */
    suspend fun intercept(eventContext: Event.EventContext): Event.EventContext
}
