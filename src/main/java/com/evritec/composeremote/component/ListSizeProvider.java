package com.evritec.composeremote.component;

import java.util.List;

import functions.FeatureSetState;

public final class ListSizeProvider implements FeatureSetState {
    public final List $items;

    public ListSizeProvider(List $items) {
        this.$items = $items;
    }

    @Override
    public final Object invoke() {
        List $items = this.$items;
        // A null list reports size 0, the same as an empty list.
        return Integer.valueOf($items != null ? $items.size() : 0);
    }
}
