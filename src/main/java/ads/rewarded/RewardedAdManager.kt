package ads.rewarded

import android.os.Handler
import android.os.Looper
import com.elvalia.adlib.model.AdConfig
import com.elvalia.artistalib.ArtistaLibApp

class RewardedAdManager(
    val appContext: ArtistaLibApp,
    val adConfig: AdConfig
) {
    var state: RewardedAdState = RewardedAdState.IdleState
    /**
     * Work posted here, such as the loader, runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * These are single instances shared by every ad this manager loads.
     */
    val paidEventListener: RewardedPaidEventListener = RewardedPaidEventListener(this)
    val fullScreenCallback: RewardedFullScreenCallback = RewardedFullScreenCallback(this)
    val loadCallback: RewardedLoadCallback = RewardedLoadCallback(this)
}
