/*
 * Reacts to the bidding interstitial's full-screen events by updating the shared
 * InterstitialAdManager state and AdTimestamps. The manager's show() wraps this callback and calls
 * it before the caller's own callbacks. On dismissal it returns the manager to idle and at once
 * requests the next ad through the manager's load callback, so another ad is being preloaded. A
 * failed show records FailedToShowed when the ad was Showing; in any other state it reports the
 * error through ErrorReporter.
 */
package ads.interstitial

import android.util.Log
import ads.AdTimestamps
import ads.interstitial.InterstitialAdState.AdStateFailed
import ads.interstitial.InterstitialAdState.AdStateIdle
import ads.interstitial.InterstitialAdState.AdStateLoading
import ads.interstitial.InterstitialAdState.FailedToShowed
import ads.interstitial.InterstitialAdState.Showing
import app.res3.ConsentStatusChecker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.elvalia.adlib.model.AdInterstitialMode
import com.elvalia.artisan.cartoon.photo.editor.R
import libraries.ErrorReporter

class InterstitialFullScreenCallback(private val adManager: InterstitialAdManager) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        println("AdManager - AdInterstitial : onAdDismissedFullScreenContent")

        // This overwrites the time stamped in onAdShowedFullScreenContent, so AdTimestamps ends up
        // holding when the ad closed.
        AdTimestamps.lastShownTime = System.currentTimeMillis()

        // Idle has to be set first: the reload below runs only from AdStateIdle or AdStateFailed,
        // and show() left the state at Showing.
        adManager.state = AdStateIdle

        val context = adManager.app
        val adInterstitialMode = adManager.adConfig.interstitialMode()
        if (adInterstitialMode == AdInterstitialMode.OFF.value) {
            println("AdManager - AdInterstitial : AdInterstitialMode is off, so interstitial ads will not be loaded")
        } else {
            val currentState = adManager.state
            if (currentState is AdStateIdle || currentState is AdStateFailed) {
                // Without consent the manager stays idle, and a later loadAd() or show() tries
                // again.
                if (ConsentStatusChecker.getStatus(context).isAllowed()) {
                    adManager.state = AdStateLoading
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(context, context.getString(R.string.bidding_inter), adRequest, adManager.loadCallback)
                }
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        when (val currentState = adManager.state) {
            is Showing -> adManager.state = FailedToShowed(currentState.interstitialAd)
            else -> {
                val throwable = Throwable("AdManager - AdInterstitial : ${p0.message}")
                // This only logs a warning, and reportError below is skipped when no listener is
                // set.
                if (ErrorReporter.listener == null) {
                    Log.e(
                        "LyrebirdErrorReporter",
                        "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
                    )
                }
                val errorReporter: ErrorReporter? = ErrorReporter.listener
                errorReporter?.reportError(throwable)
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        println("AdManager - AdInterstitial : onAdShowedFullScreenContent")

        AdTimestamps.lastShownTime = System.currentTimeMillis()
    }
}
