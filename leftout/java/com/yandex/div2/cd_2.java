/*
 * Accepts a boxed Long when it is non-negative, tells an me2 receiver its first frame rendered,
 * and wraps a long id in ql.o_2 for a block.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

import yads.me2;
import yads.mf1;

public final class cd_2 implements ValueValidator, mf1 {

    @Override
    public boolean isValid(Object value) {
        return (Long) value >= 0L;
    }

    @Override
    public void invoke(Object receiver) {
        ((me2) receiver).onRenderedFirstFrame();
    }

    public static Object a(long id_header, cm.l_2 block) {
        return block.invoke(new ql.o_2(id_header));
    }
}
