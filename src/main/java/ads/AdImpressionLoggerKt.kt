/*
 * Reports a paid ad impression to analytics. Revenue data, the interstitial period setting and the
 * activity name recorded for the ad unit go into a Bundle. That Bundle is then copied into the
 * event's parameters.
 */
package ads

import android.os.Bundle
import android.preference.PreferenceManager
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import android.content.Context
import com.google.android.gms.ads.AdValue
import net.elvalia.analyticslib.EventType

fun logPaidImpression(
    context: Context,
    format: String,
    adUnitId: String,
    mediationName: String,
    adValue: AdValue
) {
    val currency = adValue.currencyCode
    val precision = adValue.precisionType
    // Micros to currency units as a Float, e.g. 2_500_000 becomes 2.5.
    val value = adValue.valueMicros / 1_000_000f

    val bundle = Bundle().apply {
        putString("format", format)
        putString("adunitid", adUnitId)
        putString("network", mediationName)
        putLong("valuemicros", adValue.valueMicros)
        putString("currency", currency)
        putInt("precision", precision)
        putDouble("value", value.toDouble())

        // Uses the stored "inter_inter" value, or 5 when it is unset.
        putLong("inter_period", PreferenceManager.getDefaultSharedPreferences(context).getLong("inter_inter", 5))

        // Retrieve and consume the stored activity name by ad unit id
        val name = AdTimestamps.activityNames.remove(adUnitId)?.ifEmpty { "unknown" } ?: "unknown"
        // The entry is removed, so a second impression for the same unit logs "unknown".
        putString("activity_name", name)
    }

    // Every bundle entry becomes part of the event data; the payload stays empty.
    val eventData = AnalyticsParams()
    val payload = LinkedHashMap<String, Any?>()
    for (key in bundle.keySet()) {
        eventData.put(key, bundle.get(key))
    }
    // Every impression is sent as a CUSTOM event named "paid_ad_impression".
    AnalyticsManager.track(AnalyticsEvent(EventType.CUSTOM, "paid_ad_impression", eventData, payload))
}
