/*
 * Replays a PagerWithDots.drawDot call with the dot size, animate flag, both colors and spacing
 * captured at construction. The call uses the Composer passed to invoke and returns Unit.
 */
package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t2_2;

import common.Unit;
import functions.Function2;

public final class SwitchControl implements Function2 {
    public final boolean $animate;
    public final float $dotSize;
    public final float $spacing;
    public final long $inactiveColor;
    public final long $activeColor;
    public final int $flags;

    /**
     * The float arguments are the dot size first and the spacing last, and j is the inactive color
     * while j2 is the active one.
     */
    public SwitchControl(float f, boolean z, long j, long j2, float f2, int i) {
        this.$dotSize = f;
        this.$animate = z;
        this.$inactiveColor = j;
        this.$activeColor = j2;
        this.$spacing = f2;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before t2_2.a, so stored flags of 4 are passed as 5.
        int $changed = t2_2.a(this.$flags | 1);
        PagerWithDots.drawDot($dotSize, $animate, $inactiveColor, $activeColor, $spacing, $composer, $changed);
        return Unit.INSTANCE;
    }
}
