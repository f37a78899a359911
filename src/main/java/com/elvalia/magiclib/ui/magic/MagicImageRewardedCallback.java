/*
 * Callback that dismisses the fragment's rewarded view model, looked up afresh on each invoke, and
 * returns Unit.
 */
package com.elvalia.magiclib.ui.magic;

import com.elvalia.rewardedandplusuilib.ui.RewardedAndPlusViewModel;

import kotlin.Unit;

public final class MagicImageRewardedCallback implements kotlin.jvm.functions.Function0<Object> {
    public final MagicImageFragment fragment;

    public MagicImageRewardedCallback(MagicImageFragment magicImageFragment) {
        this.fragment = magicImageFragment;
    }

    @Override
    public final Object invoke() {
        RewardedAndPlusViewModel rewardedAndPlusViewModel = this.fragment.getRewardedViewModel();
        // A null view model makes the call a no-op that still returns Unit.
        if (rewardedAndPlusViewModel != null) {
            rewardedAndPlusViewModel.dismiss();
        }
        return Unit.INSTANCE;
    }
}
