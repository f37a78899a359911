package com.evritec.composeremote.component;

import functions.FeatureSetState;

/**
 * Every call builds a new EmptyInstance. No instance is shared between callers.
 */
public final class EmptyInstanceFactory implements FeatureSetState {
    @Override
    public final Object invoke() {
        return new EmptyInstance();
    }
}
