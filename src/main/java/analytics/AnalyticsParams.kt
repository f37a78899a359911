package analytics

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Parameters of an [AnalyticsEvent], kept in insertion order.
 */
class AnalyticsParams {

    private val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun toBundle(): Bundle = bundleOf(*values.toList().toTypedArray())
}
