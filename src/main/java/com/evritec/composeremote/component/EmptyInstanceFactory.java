/*
 * Creates a new EmptyInstance each time it is invoked; nothing is cached.
 */
package com.evritec.composeremote.component;

import kotlin.jvm.functions.Function0;

public final class EmptyInstanceFactory implements Function0<Object> {
    @Override
    public final Object invoke() {
        return new EmptyInstance();
    }
}
