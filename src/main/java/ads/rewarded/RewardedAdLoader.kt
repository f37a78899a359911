package ads.rewarded

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Loads one rewarded ad into [adManager] through its load callback.
 */
@Suppress("FunctionName")
internal fun RewardedAdLoader(
    context: Context,
    adUnitId: String,
    adRequest: AdRequest,
    adManager: RewardedAdManager
): Runnable = Runnable {
    RewardedAd.load(context, adUnitId, adRequest, adManager.loadCallback)
}
