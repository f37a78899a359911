/*
 * Shortens the mediation adapter class name for logging.
 */
package ads

import com.google.android.gms.ads.ResponseInfo

internal fun extractAdapterName(info: ResponseInfo?): String {
    val full = info?.mediationAdapterClassName ?: "null"
    // Drops text up to the first dot, e.g. "a.b.Adapter" becomes "b.Adapter"; a null info gives
    // "null".
    val dotIndex = full.indexOf(".")
    return if (dotIndex != -1) {
        full.substring(dotIndex + 1)
    } else {
        full
    }
}
