/*
 * Keeps a component map, a modifier and changed flags so that ButtonComponentKt.RenderButton can
 * be called again with a new Composer. invoke forwards all three and returns Unit.
 */
package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapModifierPanel implements Function2 {
    public final Map $map;
    public final Modifier $modifier;
    public final int $$changed;

    public MapModifierPanel(Map map, Modifier modifier, int i) {
        this.$map = map;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier $modifier;
        Map $map;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set first, so stored flags of 4 reach updateChangedFlags as 5, and 5 reach it
        // unchanged.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        $map = this.$map;
        $modifier = this.$modifier;
        ButtonComponentKt.RenderButton($map, $modifier, $composer, $changed);
        return Unit.INSTANCE;
    }
}
