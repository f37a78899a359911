/*
 * Reports the size of a captured list as a boxed Integer.
 */
package com.evritec.composeremote.component;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0<Object> {
    public final List $items;

    public ListSizeProvider(List $items) {
        this.$items = $items;
    }

    @Override
    public final Object invoke() {
        List $items = this.$items;
        // A null list counts as 0, just as an empty one does, and the size is read again on each
        // call.
        return Integer.valueOf($items != null ? $items.size() : 0);
    }
}
