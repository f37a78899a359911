/*
 * Acts as one of two unrelated listeners, depending on what it is built with. As a click listener
 * it opens the settings screen, passing an optional delete-account URL in the intent extras. As a
 * revenue listener it turns each paid native ad into an event for the callback's revenue listener,
 * casting both properties to the types that path needs.
 */
package app.preferences

import android.content.Context
import android.content.Intent
import androidx.preference.Preference
import app.ads.NativeAdLoadCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.telriro.ads.AdType
import com.telriro.ads.PaidAdValue
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.preferences.common.OpenSettingsPreference
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import com.telriro.premiumhelper.ui.settings.SettingsConfiguration

// Serves both as a settings click listener (preference + context)
// and as a native ad revenue listener (ad unit id + ad load callback).
class OpenSettingsAndRevenueListener(
    val preference: Comparable<*>,
    val context: Any
) : Preference.OnPreferenceClickListener, MaxAdRevenueListener {

    /**
     * Always returns true, so the click counts as handled once the settings activity has been
     * started.
     */
    override fun onPreferenceClick(it: Preference): Boolean {
        val settingsConfiguration =
            SettingsConfiguration.Builder().apply {
                // The builder's delete-account URL is only overwritten when the preference
                // supplies one; otherwise the builder keeps its own value.
                val url = (preference as OpenSettingsPreference).deleteAccountUrl
                if (url != null) {
                    this.deleteAccountUrl = url
                }
            }.build()

        val activityContext = context as Context
        val intent = Intent(activityContext, PHSettingsActivity::class.java)
        intent.putExtras(settingsConfiguration.toBundle())
        activityContext.startActivity(intent)
        return true
    }

    /**
     * Revenue is reported in USD. The ad unit id comes from the preference property and the
     * network name from the ad.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        val adUnitId = preference as String
        val adValue = PaidAdValue(
            Configuration.AdsProvider.APPLOVIN,
            "USD",
            ad.revenue,
            adUnitId,
            AdType.NATIVE,
            ad.networkName
        )

        (context as NativeAdLoadCallback).revenueListener.onPaidEvent(adValue)

    }
}
