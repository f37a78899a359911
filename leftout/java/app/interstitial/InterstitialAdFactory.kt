/*
 * Chooses which interstitial provider to build from the remote ads-provider setting in a
 * Configuration. createAd reads the value, maps it to an AdsProvider enum and returns an AdMob or
 * AppLovin provider; only the AdMob one receives the configuration. Each call builds a new
 * provider.
 */
package app.interstitial

import com.telriro.ads.fullscreen.interstitial.admob.AdMobInterstitialProvider
import com.telriro.ads.fullscreen.interstitial.applovin.AppLovinInterstitialProvider
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.configuration.Configuration
import logging.Logger
import scope.PhScope

class InterstitialAdFactory(
    private val phScope: PhScope,
    private val analytics: Analytics
) {

    fun createAd(configuration: Configuration): InterstitialAdBase<*> {
        val param = PremiumHelperKeys.PH_ADS_PROVIDER
        val value = configuration.getValue(configuration, param.key, param.defaultValue)
        // an unknown remote value falls back to the parameter's default
        val provider: Configuration.AdsProvider = try {
            // uppercase() lets a value such as "admob" match ADMOB; a name not in the enum throws
            // IllegalArgumentException.
            enumValueOf<Configuration.AdsProvider>(value.uppercase())
        } catch (e: IllegalArgumentException) {
            Logger.error(
                "Invalid remote value for for '${param.key.javaClass.simpleName}': $value. Returning key's default value."
            )
            enumValueOf<Configuration.AdsProvider>(param.defaultValue.uppercase())
        }
        return when (provider) {
            Configuration.AdsProvider.ADMOB -> AdMobInterstitialProvider(phScope, configuration, analytics)
            Configuration.AdsProvider.APPLOVIN -> AppLovinInterstitialProvider(phScope, analytics)
        }
    }
}
