/*
 * Captures a LayoutWithVariables state, a component map, a modifier and a Function1, then replays
 * ComponentRenderer.INSTANCE.renderLayout with them and the Composer given to invoke, returning
 * Unit.
 */
package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapModifierRow implements Function2 {
    public final Modifier $alignment;
    public final int $flags;
    public final Function1 $onClick;
    public final Map $map;
    public final LayoutWithVariables $state;

    /**
     * The constructor takes the state first and the int last; the int is kept as $flags and feeds
     * the changed value.
     */
    public MapModifierRow(LayoutWithVariables state, Map map, Modifier alignment, Function1 builderModifier, int i) {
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
        // Bit 0 is set on the stored flags before updateChangedFlags, so 2 becomes 3.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        Modifier $alignment = this.$alignment;
        Function1 $onClick = this.$onClick;
        // The trailing 0 is a fixed last argument, so every replay passes the same value there.
        ComponentRenderer.INSTANCE.renderLayout($state, this.$map, $alignment, $onClick, $composer, $changed, 0);
        return Unit.INSTANCE;
    }
}
