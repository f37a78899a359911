package com.elvalia.magiclib.ui.magic;

import com.elvalia.rewardedandplusuilib.ui.RewardedAndPlusViewModel;

import ql.Unit;

public final class MagicImageRewardedCallback implements cm.FeatureSetState {
    public final MagicImageFragment fragment;

    public MagicImageRewardedCallback(MagicImageFragment magicImageFragment) {
        this.fragment = magicImageFragment;
    }

    @Override
    public final Object invoke() {
        RewardedAndPlusViewModel rewardedAndPlusViewModel = this.fragment.rewardedAndPlusViewModel;
        if (rewardedAndPlusViewModel != null) {
            rewardedAndPlusViewModel.g();
        }
        return Unit.INSTANCE;
    }
}
