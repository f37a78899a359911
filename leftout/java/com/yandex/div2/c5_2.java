/*
 * Validates that a boxed Long is zero or greater, and builds a StringBuilder from three strings
 * joined in order.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class c5_2 implements ValueValidator {

    @Override
    public boolean isValid(Object value) {
        return (Long) value >= 0L;
    }

    public static StringBuilder a(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
