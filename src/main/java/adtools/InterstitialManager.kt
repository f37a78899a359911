package adtools

import android.app.Activity
import android.content.Context
import com.elvalia.adlib.AdConfig
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The bidding interstitial, tried before the AdInterstitial waterfall. It keeps one preloaded ad,
 * shows it when the interstitial period since the last interstitial has passed, and loads the
 * next one once it is dismissed. It shares AdInterstitial.lastShowTime, so the two never show
 * back to back.
 */
object InterstitialManager {

    private var initialized = false
    private var adsAllowed = true
    private var isLoading = false
    private var interstitialAd: InterstitialAd? = null

    /** Starts the ads SDK and preloads the first ad. */
    @JvmStatic
    fun initialize(context: Context) {
        MobileAds.initialize(context)
        initialized = true
        loadAd(context.applicationContext)
    }

    @JvmStatic
    fun isEnabled(): Boolean = initialized && adsAllowed

    @JvmStatic
    fun setAdsAllowed(allowed: Boolean) {
        adsAllowed = allowed
    }

    /**
     * Shows the preloaded ad and returns true. Returns false when the manager is not enabled,
     * the period has not passed or no ad is loaded yet (a load is then started). Both callbacks
     * get the ad's events.
     */
    @JvmStatic
    fun showIfReady(
        activity: Activity,
        callback: FullScreenContentCallback,
        dismissCallback: FullScreenContentCallback
    ): Boolean {
        if (!isEnabled()) return false
        val appContext = activity.applicationContext
        val periodMillis = AdConfig.getInterstitialPeriod(appContext) * 1000L
        if (System.currentTimeMillis() - AdInterstitial.lastShowTime <= periodMillis) return false
        val ad = interstitialAd
        if (ad == null) {
            loadAd(appContext)
            return false
        }
        interstitialAd = null
        AdInterstitial.lastShowTime = System.currentTimeMillis()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                callback.onAdShowedFullScreenContent()
                dismissCallback.onAdShowedFullScreenContent()
            }

            override fun onAdImpression() {
                callback.onAdImpression()
                dismissCallback.onAdImpression()
            }

            override fun onAdClicked() {
                callback.onAdClicked()
                dismissCallback.onAdClicked()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                loadAd(appContext)
                callback.onAdFailedToShowFullScreenContent(adError)
                dismissCallback.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdDismissedFullScreenContent() {
                loadAd(appContext)
                callback.onAdDismissedFullScreenContent()
                dismissCallback.onAdDismissedFullScreenContent()
            }
        }
        ad.show(activity)
        return true
    }

    private fun loadAd(context: Context) {
        if (isLoading || interstitialAd != null) return
        isLoading = true
        InterstitialAd.load(
            context,
            context.getString(R.string.bidding_inter),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                }
            }
        )
    }
}
