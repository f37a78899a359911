package ads

import android.os.Bundle
import android.preference.PreferenceManager
import com.google.android.gms.ads.AdValue
import com.elvalia.artistalib.ArtistaLibApp
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox

fun logPaidImpression(
    context: ArtistaLibApp,
    format: String,
    adUnitId: String,
    mediationName: String,
    adValue: AdValue
) {
    val currency = adValue.currencyCode
    val precision = adValue.precisionType
    // Micros to currency units: 2_500_000 gives 2.5.
    val value = adValue.valueMicros / 1_000_000f

    val bundle = Bundle().apply {
        putString("format", format)
        putString("adunitid", adUnitId)
        putString("network", mediationName)
        putLong("valuemicros", adValue.valueMicros)
        putString("currency", currency)
        putInt("precision", precision)
        putDouble("value", value.toDouble())

        // The period defaults to 5 when no value is stored.
        putLong("inter_period", PreferenceManager.getDefaultSharedPreferences(context).getLong("inter_inter", 5))

        // Retrieve and consume the stored activity name by ad unit id
        val name = AdTimestamps.activityNames.remove(adUnitId)?.ifEmpty { "unknown" } ?: "unknown"
        putString("activity_name", name)
    }

    // Every bundle entry becomes part of the event data; the payload stays empty.
    val eventData = LinkedHashMap<String, Any?>()
    val payload = LinkedHashMap<String, Any?>()
    for (key in bundle.keySet()) {
        eventData[key] = bundle.get(key)
    }
    EventBox.track(Event("paid_ad_impression", eventData, payload))
}
