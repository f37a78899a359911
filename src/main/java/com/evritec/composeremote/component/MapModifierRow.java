package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t2_2;
import androidx.compose.ui.Modifier;

import java.util.Map;

import common.Unit;
import functions.BuilderModifier;
import functions.Function2;

public final class MapModifierRow implements Function2 {
    public final Modifier.a_2 $alignment;
    public final int $flags;
    public final BuilderModifier $onClick;
    public final Map $map;
    public final ComponentState $state;

    /**
     * Constructor order is state, map, alignment, click handler, flags. The fields reach
     * renderLayout in that same order.
     */
    public MapModifierRow(ComponentState state, Map map, Modifier.a_2 alignment, BuilderModifier builderModifier, int i) {
        this.$state = state;
        this.$map = map;
        this.$alignment = alignment;
        this.$onClick = builderModifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is discarded. The stored flags get bit 0 set, so 2 becomes 3.
        int $changed = t2_2.a(this.$flags | 1);
        Modifier.a_2 $alignment = this.$alignment;
        BuilderModifier $onClick = this.$onClick;
        // renderLayout takes the composer and flags last, unlike the map renderers, which take
        // flags first.
        ComponentRenderer.renderLayout($state, this.$map, $alignment, $onClick, $composer, $changed);
        return Unit.INSTANCE;
    }
}
