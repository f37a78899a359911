/*
 * Adapts a RewardedAndPlusView's closeCallback into a Function0 that runs the callback when one is
 * set.
 */
package com.elvalia.rewardedandplusuilib.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnCloseAction implements Function0<Unit> {
    public final RewardedAndPlusView view;

    public OnCloseAction(RewardedAndPlusView view) {
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        Function0<Unit> closeCallback = view.closeCallback;
        // The callback is read at call time, so a later reassignment takes effect, and null makes
        // the call a no-op.
        if (closeCallback != null) {
            closeCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
