package ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import ads.AdTimestamps
import ads.interstitial.InterstitialAdState.AdStateFailed
import ads.interstitial.InterstitialAdState.AdStateIdle
import ads.interstitial.InterstitialAdState.AdStateLoading
import ads.interstitial.InterstitialAdState.Loaded
import ads.interstitial.InterstitialAdState.Showing
import app.res3.ConsentStatusChecker
import com.elvalia.adlib.AdInterstitial
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdInterstitialMode
import com.elvalia.artisan.cartoon.photo.editor.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds the one mutable ad state shared by the three callbacks below. Each callback gets this
 * manager to read and update it.
 */
class InterstitialAdManager(val app: Context, val adConfig: AdConfig, adBlockActivities: ArrayList<Class<out Activity>>) {

    init {
        Handler(Looper.getMainLooper())
    }

    var state: InterstitialAdState = AdStateIdle

    val paidEventListener = InterstitialPaidEventListener(this)

    val fullScreenCallback = InterstitialFullScreenCallback(this)

    val loadCallback = InterstitialLoadCallback(this)

    /**
     * Starts a load of the bidding interstitial from the idle or failed state, unless the mode is
     * off or the user gets no ads.
     */
    fun loadAd() {
        if (adConfig.interstitialMode() == AdInterstitialMode.OFF.value) return
        if (!ConsentStatusChecker.getStatus(app).isAllowed()) return
        if (state !is AdStateIdle && state !is AdStateFailed) return
        state = AdStateLoading
        InterstitialAd.load(app, app.getString(R.string.bidding_inter), AdRequest.Builder().build(), loadCallback)
    }

    /**
     * Shows the loaded ad over [activity] once the interstitial period since the last interstitial
     * has passed (AdInterstitial.lastShowTime is shared, so the two never show back to back).
     * Without a loaded ad a load is started. Both callbacks get the ad's events after this
     * manager's own callback.
     */
    fun show(activity: Activity, callback: FullScreenContentCallback, dismissCallback: FullScreenContentCallback): Boolean {
        val periodMillis = com.elvalia.adlib.AdConfig.getInterstitialPeriod(app) * 1000L
        if (System.currentTimeMillis() - AdInterstitial.lastShowTime <= periodMillis) return false
        val ad = (state as? Loaded)?.interstitialAd
        if (ad == null) {
            loadAd()
            return false
        }
        AdInterstitial.lastShowTime = System.currentTimeMillis()
        AdTimestamps.activityNames[ad.adUnitId] = activity.javaClass.simpleName
        state = Showing(ad)
        val own = fullScreenCallback
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                own.onAdShowedFullScreenContent()
                callback.onAdShowedFullScreenContent()
                dismissCallback.onAdShowedFullScreenContent()
            }

            override fun onAdImpression() {
                own.onAdImpression()
                callback.onAdImpression()
                dismissCallback.onAdImpression()
            }

            override fun onAdClicked() {
                own.onAdClicked()
                callback.onAdClicked()
                dismissCallback.onAdClicked()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                own.onAdFailedToShowFullScreenContent(adError)
                callback.onAdFailedToShowFullScreenContent(adError)
                dismissCallback.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdDismissedFullScreenContent() {
                own.onAdDismissedFullScreenContent()
                callback.onAdDismissedFullScreenContent()
                dismissCallback.onAdDismissedFullScreenContent()
            }
        }
        ad.show(activity)
        return true
    }

    /**
     * The app-wide bidding interstitial, tried before the AdInterstitial waterfall; started by
     * [initialize] from MainActivity.
     */
    companion object {
        private var instance: InterstitialAdManager? = null
        private var adsAllowed = true

        /** Starts the ads SDK and preloads the first ad. */
        @JvmStatic
        fun initialize(context: Context) {
            MobileAds.initialize(context)
            val manager = instance
                ?: InterstitialAdManager(context.applicationContext, AdConfig(), arrayListOf()).also { instance = it }
            manager.loadAd()
        }

        @JvmStatic
        val current: InterstitialAdManager?
            get() = instance

        /** Set up and ads allowed: only the host activities' showInterstitialAd asks this. */
        @JvmStatic
        fun isEnabled(): Boolean = isInitialized() && adsAllowed

        /**
         * Whether the host activity's own interstitial (MainActivity / ContainerActivity
         * showInterstitialAd) may come from this manager. The feed turns it off when it is made and
         * whenever it starts as the current screen, and nothing turns it back on; those activities
         * then go to the AdInterstitial waterfall. No other ad reads it.
         */
        @JvmStatic
        fun setAdsAllowed(allowed: Boolean) {
            adsAllowed = allowed
        }

        /** [showInterstitial] for the host activities, while ads are allowed. */
        @JvmStatic
        fun showIfReady(
            activity: Activity,
            callback: FullScreenContentCallback,
            dismissCallback: FullScreenContentCallback
        ): Boolean = adsAllowed && showInterstitial(activity, callback, dismissCallback)

        /** Whether [initialize] has set the manager up. */
        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        /** Whether interstitials are on for this user: the manager is set up, the mode is not off and the user did not buy. */
        @JvmStatic
        fun isAdEnabled(): Boolean {
            val manager = instance ?: return false
            return manager.adConfig.interstitialMode() != AdInterstitialMode.OFF.value &&
                ConsentStatusChecker.getStatus(manager.app).isAllowed()
        }

        /**
         * Shows the preloaded ad when ads are enabled for this user and returns true. Returns
         * false when they are not, the period has not passed or no ad is loaded yet (a load is
         * then started). The picker and the editor come here; ads allowed or not does not matter.
         */
        @JvmStatic
        fun showInterstitial(
            activity: Activity,
            callback: FullScreenContentCallback,
            dismissCallback: FullScreenContentCallback
        ): Boolean = isAdEnabled() && instance!!.show(activity, callback, dismissCallback)
    }
}
