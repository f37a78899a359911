/*
 * Turns each AdMob paid event for a rewarded ad into a PaidAdValue and hands it to the provider's
 * analytics as a paid impression.
 */
package com.telriro.ads.fullscreen.rewarded.admob

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.telriro.ads.AdType
import com.telriro.ads.PaidAdValue
import com.telriro.premiumhelper.configuration.Configuration

class RewardedPaidEventListener(
    private val adUnitId: String,
    private val rewardedAd: RewardedAd,
    private val provider: AdMobRewardedProvider
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val paidAdValue = PaidAdValue(
            Configuration.AdsProvider.ADMOB,
            adValue.currencyCode,
            adValue.valueMicros / 1_000_000.0,
            adUnitId,
            AdType.REWARDED,
            rewardedAd.responseInfo.mediationAdapterClassName
        )
        provider.analytics.onPaidImpression(paidAdValue)
    }
}
