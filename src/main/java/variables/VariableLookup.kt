package variables

import androidx.compose.runtime.staticCompositionLocalOf

val LocalVariables = staticCompositionLocalOf<Map<String, Any?>> { emptyMap() }

/**
 * Returns the map stored under [key]; if that map holds a "value" entry, that entry is returned instead.
 * Anything that is not a map yields null.
 */
fun resolveVariable(key: String, m: Map<String, Any?>): Any? {
    val entry = m[key] as? Map<*, *>
    return if (entry != null && entry.containsKey("value")) entry["value"] else entry
}
