package com.elvalia.rewardedandplusuilib.ui;

import common.Unit;
import functions.FeatureSetState;

/**
 * Looks up the close callback when invoked rather than at construction. If it is null, nothing
 * happens.
 */
public final class OnCloseAction implements FeatureSetState {
    public final RewardedAndPlusView view;

    public OnCloseAction(RewardedAndPlusView view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        FeatureSetState<Unit> closeCallback = view.closeCallback;
        if (closeCallback != null) {
            closeCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
