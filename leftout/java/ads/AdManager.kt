/*
 * Starts the ad library and holds the state built around it. The five ad mode values go into one
 * AdConfig. The app and a main-thread scope are also kept. Kotlin runs property initializers and
 * the init block in the order they are written, so scope, application and config are all assigned
 * before AdLib is created. The four lazy properties are built only on first read, each by an
 * initializer that gets this manager.
 */
package ads

import android.app.Activity
import androidx.compose.runtime.snapshots.q_2
import com.elvalia.adlib.AdLib
import com.elvalia.adlib.model.AdAppOpenMode
import com.elvalia.adlib.model.AdBannerMode
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdInterstitialMode
import com.elvalia.adlib.model.AdNativeMode
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import com.elvalia.artistalib.ArtistaLibApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import listeners.ListenerSetup

internal class AdManager(
    application: ArtistaLibApp,
    appOpenMode: AdAppOpenMode,
    interstitialMode: AdInterstitialMode,
    rewardedInterOpenMode: AdRewardedInterstitialMode,
    nativeMode: AdNativeMode,
    bannerMode: AdBannerMode,
    adBlockActivities: ArrayList<Class<out Activity>>,
) {
    /**
     * The plain Job is the parent of every coroutine launched here, so cancelling it stops them
     * all, and a child that fails cancels its siblings.
     */
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    val application: ArtistaLibApp = application

    /**
     * Each mode's value is passed as the ad unit id for its format.
     */
    val config: AdConfig = AdConfig().apply {
        primaryInterstitialAdUnitId(interstitialMode.value)
        rewardedInterstitialId(rewardedInterOpenMode.value)
        appOpenAdUnitId(appOpenMode.value)
        nativeAdUnitId(nativeMode.value)
        primaryBannerAdUnitId(bannerMode.value)
    }

    /**
     * Here adBlockActivities is still the constructor parameter, not the lazy property declared
     * below.
     */
    internal val adState by lazy(AdStateFactory(this, adBlockActivities))
    /**
     * This property hides the constructor parameter of the same name, but the argument it passes
     * is the parameter list.
     */
    val adBlockActivities by lazy(BlockActivitiesSetup(this, adBlockActivities))
    val adState2 by lazy(AdStateSetup(this))
    val lifecycleListener by lazy(ListenerSetup(this, 1))

    init {
        // Runs last, after every property above is set; the created AdLib is not kept.
        AdLib(application, q_2(this, 1))
    }
}
