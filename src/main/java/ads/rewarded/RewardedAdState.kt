/*
 * Models the rewarded ad's lifecycle as idle, loading, loaded or failed; only the loaded state
 * carries the ad, which is reached through LoadedAdHolder.
 */
package ads.rewarded

import com.google.android.gms.ads.rewarded.RewardedAd

sealed class RewardedAdState {
    object IdleState : RewardedAdState()
    object LoadingState : RewardedAdState()
    data class LoadedState(override val rewardedAd: RewardedAd) : LoadedAdHolder(rewardedAd) {
        override fun toString(): String = "Loaded(rewardedAd=$rewardedAd)"
    }
    object FailedState : RewardedAdState()

    sealed class LoadedAdHolder(
        open val rewardedAd: RewardedAd
    ) : RewardedAdState()
}
