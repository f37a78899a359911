package checker

/**
 * Names Mixpanel reserves for its own event properties, and its length limit.
 */
object MixPanelReservedKeys {

    private const val MAX_LENGTH = 200

    val keys: Set<String> = setOf(
        "distinct_id",
        "time",
        "token",
        "ip",
        "insert_id",
        "\$insert_id",
        "\$device_id",
        "\$user_id",
        "mp_processing_time_ms"
    )

    fun hasLongEntry(entries: List<String>): Boolean = entries.any { it.length >= MAX_LENGTH }
}
