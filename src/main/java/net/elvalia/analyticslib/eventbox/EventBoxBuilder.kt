/*
 * Accumulates reporters, interceptors and an optional push-token setup with chainable calls, and
 * then produces an EventBoxConfig.
 */
package net.elvalia.analyticslib.eventbox

import net.elvalia.analyticslib.eventbox.internal.interceptor.EventBoxInterceptor

/**
 * Collects the reporters, interceptors and push-token sync for [EventBox.initialize].
 */
class EventBoxBuilder {

    /**
     * Keeps the order of the addReporter calls, which initialize follows when building reporters.
     */
    private val reporters = ArrayList<EventBoxConfig.Reporting.Reporter>()

    private val interceptors = ArrayList<EventBoxInterceptor>()

    private var pushToken: EventBoxConfig.PushToken? = null

    fun addReporter(reporter: EventBoxConfig.Reporting.Reporter): EventBoxBuilder {
        reporters += reporter
        return this
    }

    fun addInterceptor(interceptor: EventBoxInterceptor): EventBoxBuilder {
        interceptors += interceptor
        return this
    }

    /**
     * Calling this again replaces the earlier value.
     */
    fun setPushToken(pushToken: EventBoxConfig.PushToken): EventBoxBuilder {
        this.pushToken = pushToken
        return this
    }

    /**
     * The lists are copied, so adding to the builder afterwards does not change a config that was
     * already built.
     */
    fun build(): EventBoxConfig =
        EventBoxConfig(EventBoxConfig.Reporting(reporters.toList()), interceptors.toList(), pushToken)
}
