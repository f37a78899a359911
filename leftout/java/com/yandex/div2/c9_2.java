/*
 * Accepts a boxed Long only when it is zero or greater, and offers a helper that passes five ints,
 * in order, to n3.g0_2.C.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class c9_2 implements ValueValidator {

    @Override
    public boolean isValid(Object value) {
        return (Long) value >= 0L;
    }

    public static void a(int value0, int value1, int value2, int value3, int value4) {
        n3.g0_2.C(value0);
        n3.g0_2.C(value1);
        n3.g0_2.C(value2);
        n3.g0_2.C(value3);
        n3.g0_2.C(value4);
    }
}
