package com.elvalia.adlib.model

/**
 * Whether rewarded ads are loaded; [value] is the form kept in [AdConfig].
 */
enum class AdRewardedInterstitialMode(val value: String) {
    ON("on"),
    OFF("off")
}
