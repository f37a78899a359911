/*
 * Turns RequestCallback events into three caller-supplied lambdas for completion, failure and
 * reward.
 */
package ads

import adcallback.AdErrorInfo
import adcallback.RequestCallback
import com.telriro.ads.e_2

class RewardedAdListener internal constructor(
    val onFailure: () -> Unit,
    val onResult: (Boolean) -> Unit,
    val onReward: (Int?) -> Unit,
) : RequestCallback() {
    override fun onAdCompleted() {
        onResult.invoke(true)
    }

    /**
     * Failure calls onFailure before onResult(false), so the result callback sees any cleanup
     * already done.
     */
    override fun onAdFailed(error: e_2) {
        super.onAdFailed(error)
        onFailure.invoke()
        onResult.invoke(false)
    }

    override fun onRewardEarned(rewardItem: AdErrorInfo) {
        super.onRewardEarned(rewardItem)
        // The amount is passed through unchanged, including null.
        onReward.invoke(rewardItem.amount)
    }
}
