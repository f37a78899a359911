package ui

/**
 * Holds string pairs that FeatureParamsRenderer exposes under "params" as {"value": v}.
 */
data class FeatureParam(
    val map: Map<String, String>
)
