/*
 * Shows a RewardedResultDialogFragment telling it whether the magiclib reward was earned, but only
 * while the fragment is added and has an activity.
 */
package com.elvalia.magiclib.ui.magic

import android.os.Bundle
import ads.rewarded.RewardedAdManager
import rewardresult.RewardedResultDialogFragment

/**
 * Show rewarded dialog, handling for user gain reward or not
 */
@Suppress("FunctionName")
internal fun RewardedResultRunnable(magicImageFragment: MagicImageFragment): Runnable =
    Runnable {
        if (magicImageFragment.activity == null || !magicImageFragment.isAdded || magicImageFragment.isDetached) {
            return@Runnable
        }

        val fragment = RewardedResultDialogFragment()
        fragment.arguments = Bundle().apply {
            putInt(
                "KEY_IS_REWARD_EARNED", when (RewardedAdManager.isRewardEarned("magiclib")) {
                    true -> 1
                    false -> 2
                    null -> 3
                }
            )
        }
        fragment.show(magicImageFragment.childFragmentManager, "RewardedResultDialogFragment")
    }
