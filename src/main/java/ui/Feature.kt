package ui

/**
 * Data class holding a feature's name, isPro flag and iconUrl, compared by value.
 */
data class Feature(
    val name: String,
    val isPro: Boolean,
    val iconUrl: String
)
