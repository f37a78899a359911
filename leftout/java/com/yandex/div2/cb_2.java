package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

/**
 * Validator that accepts a boxed Long only when it is zero or positive.
 */
public final class cb_2 implements ValueValidator {

    @Override
    public final boolean isValid(Object value) {
        return (Long) value >= 0L;
    }
}
