package com.evritec.composeremote.component;

import functions.FeatureSetState;

/**
 * Always yields null, so callers must handle a missing value.
 */
public final class FallbackStyleFactory implements FeatureSetState {
    @Override
    public final Object invoke() {
        androidx.compose.runtime.v0_2 local = ComponentModifiersKt.LayoutScopeLocal;
        return null;
    }
}
