/*
 * Wraps the given modifier with equal left and right padding.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Horizontal padding given as a percentage of multiplier.
class HorizontalPercentOffset(val multiplier: Int) : Function2<Modifier, Float, Modifier> {
    override fun invoke(modifier: Modifier, percent: Float): Modifier {
        // Percent 25 with multiplier 400 gives 100.dp on each side.
        return modifier.padding(horizontal = ((percent / 100) * multiplier).dp)
    }
}
