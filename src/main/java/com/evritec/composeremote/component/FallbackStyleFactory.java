/*
 * Reads the layout-scope composition local through ComponentModifiersKt, discards it, and returns
 * null on every call.
 */
package com.evritec.composeremote.component;

import kotlin.jvm.functions.Function0;

public final class FallbackStyleFactory implements Function0<Object> {
    @Override
    public final Object invoke() {
        androidx.compose.runtime.ProvidableCompositionLocal local = ComponentModifiersKt.getLocalLayoutScope();
        return null;
    }
}
