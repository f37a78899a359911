/*
 * Accepts a boxed Long when it is zero or greater; invoke only casts its receiver to t3.b_2, and
 * accept calls c on an ok0 receiver.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

import yads.iz;
import yads.ok0;

public final class ce_2 implements ValueValidator, n3.k_2.a_2, iz {

    @Override
    public boolean isValid(final Object value) {
        return (Long) value >= 0L;
    }

    @Override
    public void invoke(final Object receiver) {
        ((t3.b_2) receiver).getClass();
    }

    @Override
    public void accept(final Object receiver) {
        ((ok0) receiver).c();
    }
}
