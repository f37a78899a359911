/*
 * Holds one string per ad format, each starting as the ON mode's value; each setter overwrites its
 * string and returns this same instance so calls chain, and each getter reads it back.
 */
package com.elvalia.adlib.model

/**
 * The ad library's settings: each ad format's value, set builder-style.
 */
class AdConfig {
    private var interstitial: String = AdInterstitialMode.ON.value
    private var rewardedInterstitial: String = AdRewardedInterstitialMode.ON.value

    fun primaryInterstitialAdUnitId(value: String): AdConfig {
        interstitial = value
        return this
    }

    fun interstitialMode(): String = interstitial

    fun rewardedInterstitialId(value: String): AdConfig {
        rewardedInterstitial = value
        return this
    }

    fun rewardedInterstitialMode(): String = rewardedInterstitial
}
