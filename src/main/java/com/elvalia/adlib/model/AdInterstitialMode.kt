package com.elvalia.adlib.model

/**
 * Whether interstitial ads are loaded; [value] is the form kept in [AdConfig].
 */
enum class AdInterstitialMode(val value: String) {
    ON("on"),
    OFF("off")
}
