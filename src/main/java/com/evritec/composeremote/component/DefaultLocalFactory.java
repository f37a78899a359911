/*
 * Returns a new Object on each call, so no two results are ever equal.
 */
package com.evritec.composeremote.component;

import kotlin.jvm.functions.Function0;

public final class DefaultLocalFactory implements Function0<Object> {
    @Override
    public final Object invoke() {
        return new Object();
    }
}
