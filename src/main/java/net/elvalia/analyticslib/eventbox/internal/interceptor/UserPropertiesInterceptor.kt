package net.elvalia.analyticslib.eventbox.internal.interceptor

import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.internal.user.UserDataSource
import net.elvalia.analyticslib.eventbox.internal.user.UserPropertiesProvider

/**
 * Adds the stored user properties and those of the providers to the event's user properties; the
 * event's own user properties win.
 */
internal class UserPropertiesInterceptor(
    private val userDataSource: UserDataSource,
    private val providers: List<UserPropertiesProvider>
) : EventBoxInterceptor {

    override suspend fun intercept(eventContext: Event.EventContext): Event.EventContext {
        val added = LinkedHashMap<String, Any?>(userDataSource.getUserProperties())
        providers.forEach { added.putAll(it.provideProperties()) }
        added.putAll(eventContext.userProperties)
        eventContext.userProperties.putAll(added)
        return eventContext
    }
}
