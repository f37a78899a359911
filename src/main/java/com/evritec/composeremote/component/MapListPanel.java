package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import common.Unit;
import functions.Function2;

/**
 * Same as MapListContent except for the constant passed before the loop.
 */
public final class MapListPanel implements Function2 {
    public final List $maps;

    public MapListPanel(List list) {
        this.$maps = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List $maps;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if ($composer.p($changed & 1, ($changed & 3) != 2)) {
            $maps = this.$maps;
            $composer.I(-2143141915);
            // Order is kept, an empty list renders nothing, and a null list throws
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
