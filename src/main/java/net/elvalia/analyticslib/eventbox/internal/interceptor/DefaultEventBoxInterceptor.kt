/*
 * Adds the stored session count and the current session id to each event context as event
 * properties. It waits until the session count flow produces a value before adding anything.
 */
package net.elvalia.analyticslib.eventbox.internal.interceptor

import kotlinx.coroutines.flow.first
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.internal.session.SessionDataSource
import net.elvalia.analyticslib.eventbox.internal.session.SessionIdGenerator

/**
 * Adds the session count and the current session id to the event context.
 */
internal class DefaultEventBoxInterceptor(private val sessionDataSource: SessionDataSource) :
    EventBoxInterceptor {

    override suspend fun intercept(eventContext: Event.EventContext): Event.EventContext {
        // first() takes only the first value the flow emits and suspends until one arrives. It
        // throws if the flow completes without emitting.
        val sessionCount =
            sessionDataSource.getSessionCount().first()
        eventContext.addEventProperty(
            "mySessionCnt" to sessionCount
        )
        val sessionId = SessionIdGenerator.sessionId
        eventContext.addEventProperty("mySessionId" to sessionId)
        // Returns the same context instance it was given.
        return eventContext
    }
}
