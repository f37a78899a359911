package checker

/**
 * Amplitude takes keys and values of at most 1024 characters.
 */
object AmplitudeValidator {
    private const val MAX_LENGTH = 1024

    /**
     * True when an entry is too long.
     */
    fun validate(entries: List<String>): Boolean = entries.any { it.length > MAX_LENGTH }
}
