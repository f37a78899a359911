package com.elvalia.magiclib.ui;

import ql.Unit;

public final class MagicActivityAction implements cm.FeatureSetState {
    public final MagicActivity activity;

    public MagicActivityAction(MagicActivity magicActivity) {
        this.activity = magicActivity;
    }

    @Override
    public final Object invoke() {
        int stable = MagicActivity.$stable;
        this.activity.onClose();
        return Unit.INSTANCE;
    }
}
