/*
 * Gathers the arguments AdManager takes. Each ad mode starts from AdModeDefaults, and the block
 * list starts empty; the fields are read-only vals, so only the list's contents can change.
 */
package ads

import admodes.AdModeDefaults
import android.app.Activity
import com.elvalia.adlib.model.AdAppOpenMode
import com.elvalia.adlib.model.AdBannerMode
import com.elvalia.adlib.model.AdInterstitialMode
import com.elvalia.adlib.model.AdNativeMode
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import com.elvalia.artistalib.ArtistaLibApp

class AdlibConfigBuilder(
    val app: ArtistaLibApp
) {
    val appOpenMode: AdAppOpenMode = AdModeDefaults.appOpen
    val interstitialMode: AdInterstitialMode = AdModeDefaults.interstitial
    val rewardedInterstitialMode: AdRewardedInterstitialMode = AdModeDefaults.rewardedInterstitial
    val nativeMode: AdNativeMode = AdModeDefaults.nativeAd
    val bannerMode: AdBannerMode = AdModeDefaults.banner
    /**
     * Mutable list, so activities can be added after construction even though the reference is
     * fixed.
     */
    val adBlockActivities: ArrayList<Class<out Activity>> = arrayListOf()
}
