package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import common.Unit;
import functions.Function2;
import kotlin.collections.MapsKt;
import variables.VariableLookup;

/**
 * Renders the state's variables, merged with locally provided variables, as one component map.
 */
public final class MergedMapContent implements Function2 {
    public final ComponentState $state;

    public MergedMapContent(ComponentState state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier.a_2 modifier;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if ($composer.p($changed & 1, ($changed & 3) != 2)) {
            // Local variables override the state's own values
            Map<String, Object> local = (Map) $composer.j(VariableLookup.localVariables);
            modifier = Modifier.a_2.b;
            // plus builds a new map and leaves both the state's variables and the local map
            // unchanged.
            ComponentRenderer.render(MapsKt.plus($state.variables, local), modifier, $composer, 0, 0);
        } else {
            $composer.B();
        }
        return Unit.INSTANCE;
    }
}
