package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import common.Unit;
import functions.Function2;

/**
 * Renders every component map in the list, one after another, inside one composable block.
 */
public final class MapListContent implements Function2 {
    public final List $maps;

    public MapListContent(List list) {
        this.$maps = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List $maps;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if ($composer.p($changed & 1, ($changed & 3) != 2)) {
            $maps = this.$maps;
            $composer.I(1400140039);
            // Maps render in list order. An empty list renders nothing, and a null list throws
            // NullPointerException.
            for (Map it : (List<Map>) $maps) {
                ComponentRenderer.render(it, null, $composer, 0, 2);
            }
            $composer.D();
        } else {
            $composer.B();
        }
        return Unit.INSTANCE;
    }
}
