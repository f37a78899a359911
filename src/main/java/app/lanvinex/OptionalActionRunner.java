package app.lanvinex;

import common.Unit;

import functions.FeatureSetState;

public final class OptionalActionRunner implements FeatureSetState {

    public final FeatureSetState action;

    public OptionalActionRunner(FeatureSetState action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // A null action is allowed, and Unit is still returned.
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
