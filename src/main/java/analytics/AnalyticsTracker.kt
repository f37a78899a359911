package analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * App-wide analytics facade. The application stores its FirebaseAnalytics instance here; it stays
 * null when Firebase could not be created, and events are then only reported as an error in the log.
 */
object AnalyticsTracker {

    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    var isUserPro: Boolean = false

    /**
     * Adds `is_user_pro` to [bundle] and logs the event to Firebase Analytics.
     */
    fun logEvent(name: String, bundle: Bundle) {
        bundle.putBoolean("is_user_pro", isUserPro)
        firebaseAnalytics?.logEvent(name, bundle)
            ?: Log.e("EventProvider", "EventProvider not initialized!")
    }
}
