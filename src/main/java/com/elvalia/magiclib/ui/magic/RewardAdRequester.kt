package com.elvalia.magiclib.ui.magic

import ads.rewarded.RewardedAdManager

/**
 * Requests a rewarded ad for the magic module while the fragment has an activity.
 */
@Suppress("FunctionName")
internal fun RewardAdRequester(fragment: MagicImageFragment): () -> Unit {
    return {
        val activity = fragment.activity
        if (activity != null) {
            RewardedAdManager.showRewardedAd(
                "magiclib",
                activity,
                RewardedAdShownAction(fragment, activity),
                RewardEarnedAction(fragment)
            )
        }
    }
}
