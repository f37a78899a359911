/*
 * Adapts a RewardedAndPlusView's dismissCallback into a Function0 that runs the callback when one
 * is set.
 */
package com.elvalia.rewardedandplusuilib.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnDismissAction implements Function0<Unit> {
    public final RewardedAndPlusView view;

    public OnDismissAction(RewardedAndPlusView view) {
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        Function0<Unit> dismissCallback = view.dismissCallback;
        // The callback is read at call time, so a later reassignment takes effect, and null makes
        // the call a no-op.
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
