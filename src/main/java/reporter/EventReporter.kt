package reporter

import analytics.AnalyticsEvent

/**
 * Sends [AnalyticsEvent]s to one analytics service.
 */
interface EventReporter {
    fun report(event: AnalyticsEvent)
}
