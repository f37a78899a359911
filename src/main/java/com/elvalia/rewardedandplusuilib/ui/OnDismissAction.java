package com.elvalia.rewardedandplusuilib.ui;

import common.Unit;
import functions.FeatureSetState;

/**
 * Reads the view's dismiss callback at call time, so a callback set or cleared later takes effect.
 * A null callback does nothing.
 */
public final class OnDismissAction implements FeatureSetState {
    public final RewardedAndPlusView view;

    public OnDismissAction(RewardedAndPlusView view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        FeatureSetState<Unit> dismissCallback = view.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
