package converter

import org.json.JSONObject

/**
 * The map as a JSON object; null values become JSON null.
 */
fun Map<String, Any?>.convert(): JSONObject = JSONObject().also { json ->
    forEach { (key, value) -> json.put(key, value ?: JSONObject.NULL) }
}
