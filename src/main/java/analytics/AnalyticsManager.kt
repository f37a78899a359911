package analytics

import android.content.Context
import net.elvalia.analyticslib.ReporterType
import reporter.EventReporter

/**
 * Registry of the analytics reporters, filled by the application at start. [track] hands an event
 * to every registered reporter.
 */
object AnalyticsManager {

    @JvmField
    var context: Context? = null

    @JvmField
    val reporters: MutableMap<ReporterType, EventReporter> = LinkedHashMap()

    fun track(event: AnalyticsEvent) {
        reporters.values.forEach { it.report(event) }
    }
}
