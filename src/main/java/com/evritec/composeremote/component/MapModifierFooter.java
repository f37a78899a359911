/*
 * Holds a component map, a modifier and an int flag, then calls ComponentRenderer.INSTANCE.render
 * with them and the Composer passed to invoke, returning Unit.
 */
package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapModifierFooter implements Function2 {
    public final Map $map;
    public final Modifier $modifier;
    public final int $flags;

    /**
     * The second int becomes $flags. The map is the last constructor parameter, although render
     * takes it first.
     */
    public MapModifierFooter(int i, int f, Modifier modifier, Map map) {
        this.$map = map;
        this.$modifier = modifier;
        this.$flags = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier it;
        int f;
        Map $map;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value comes from updateChangedFlags(1), a constant, while the stored flag
        // travels separately as render's last argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        $map = this.$map;
        it = this.$modifier;
        f = this.$flags;
        ComponentRenderer.INSTANCE.render($map, it, $composer, $changed, f);
        return Unit.INSTANCE;
    }
}
