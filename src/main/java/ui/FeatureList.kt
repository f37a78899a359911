package ui

/**
 * Wraps a mutable ArrayList of Feature entries; equality compares the list contents.
 */
data class FeatureList(
    val features: ArrayList<Feature>
)
