package com.evritec.composeremote.component;

import functions.FeatureSetState;

/**
 * Returns a fresh plain Object on each call, so no two results are ever equal.
 */
public final class DefaultLocalFactory implements FeatureSetState {
    @Override
    public final Object invoke() {
        return new Object();
    }
}
