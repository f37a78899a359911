package ads.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper
import ads.interstitial.InterstitialAdState.AdStateIdle
import com.elvalia.adlib.model.AdConfig
import com.elvalia.artistalib.ArtistaLibApp

/**
 * Holds the one mutable ad state shared by the three callbacks below. Each callback gets this
 * manager to read and update it.
 */
class InterstitialAdManager(val app: ArtistaLibApp, val adConfig: AdConfig, adBlockActivities: ArrayList<Class<out Activity>>) {

    init {
        Handler(Looper.getMainLooper())
    }

    var state: InterstitialAdState = AdStateIdle

    val paidEventListener = InterstitialPaidEventListener(this)

    val fullScreenCallback = InterstitialFullScreenCallback(this)

    val loadCallback = InterstitialLoadCallback(this)
}
