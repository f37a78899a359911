package com.elvalia.magiclib.ui.magic

/**
 * The reward unlocks the selected item for this editing session.
 */
@Suppress("FunctionName")
internal fun RewardEarnedAction(fragment: MagicImageFragment): () -> Unit = {
    fragment.rewardedViewModel?.onRewardEarned()
}
