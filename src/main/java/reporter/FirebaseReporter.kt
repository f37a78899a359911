package reporter

import analytics.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import net.elvalia.analyticslib.EventType

/**
 * Reports events to Firebase Analytics: a custom event under its own name, a select-content event
 * as Firebase's `select_content`.
 */
class FirebaseReporter(context: Context) : EventReporter {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun report(event: AnalyticsEvent) {
        val name = when (event.type) {
            EventType.CUSTOM -> event.name
            EventType.SELECT_CONTENT -> FirebaseAnalytics.Event.SELECT_CONTENT
        }
        firebaseAnalytics.logEvent(name, event.params?.toBundle() ?: Bundle())
    }
}
