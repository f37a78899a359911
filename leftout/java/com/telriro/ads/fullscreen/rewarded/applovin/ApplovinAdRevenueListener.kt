/*
 * Reports the revenue of each paid AppLovin rewarded-ad impression to the provider's analytics, in
 * USD, with the ad unit and serving network.
 */
package com.telriro.ads.fullscreen.rewarded.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.telriro.ads.AdType
import com.telriro.ads.PaidAdValue
import com.telriro.premiumhelper.configuration.Configuration

class ApplovinAdRevenueListener(
    private val ad: MaxAd,
    private val provider: ApplovinRewardedProvider
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(revenueAd: MaxAd) {
        // The ad unit id comes from the ad captured at load time, while revenue and network name
        // come from the ad passed to this callback.
        val adValue = PaidAdValue(
            Configuration.AdsProvider.APPLOVIN,
            "USD",
            revenueAd.revenue,
            ad.adUnitId,
            AdType.REWARDED,
            revenueAd.networkName
        )
        provider.analytics.onPaidImpression(adValue)
    }
}
