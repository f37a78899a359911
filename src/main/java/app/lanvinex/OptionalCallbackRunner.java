package app.lanvinex;

import common.Unit;

import functions.FeatureSetState;

public final class OptionalCallbackRunner implements FeatureSetState {

    public final FeatureSetState action;

    public OptionalCallbackRunner(FeatureSetState action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Reads the field once into a local and skips the call when it is null.
        FeatureSetState action = this.action;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
