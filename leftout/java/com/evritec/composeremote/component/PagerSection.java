/*
 * Captures the arguments of a PagerWithDots.drawDots call so that the composition runtime can run
 * it again with a new Composer. invoke forwards the stored pager state, page index, colors, sizes
 * and modifier unchanged, then returns Unit.
 */
package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t2_2;
import androidx.compose.ui.Modifier;

import common.Unit;
import functions.Function2;

public final class PagerSection implements Function2 {
    public final int $currentPage;
    public final float $dotSize;
    public final long $activeColor;
    public final long $inactiveColor;
    public final float $spacing;
    public final float $selectedDotWidth;

    public final androidx.compose.foundation.pager.e_2 $pagerState;

    public final Modifier $modifier;

    /**
     * j becomes the inactive color and j2 the active one, so swapping them at a call site swaps
     * the dot colors.
     */
    public PagerSection(androidx.compose.foundation.pager.e_2 pagerState, int i, long j, long j2, float f, float f2, float f3, Modifier modifier, int flags) {
        this.$pagerState = pagerState;
        this.$currentPage = i;
        this.$inactiveColor = j;
        this.$activeColor = j2;
        this.$dotSize = f;
        this.$spacing = f2;
        this.$selectedDotWidth = f3;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier $modifier;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags come from t2_2.a(1), a fixed input, so they never depend on anything
        // captured here.
        int $changed = t2_2.a(1);
        float f = $selectedDotWidth;
        $modifier = this.$modifier;
        PagerWithDots.drawDots($pagerState, $currentPage, $inactiveColor, $activeColor, $dotSize, $spacing, f, $modifier, $composer, $changed);
        return Unit.INSTANCE;
    }
}
