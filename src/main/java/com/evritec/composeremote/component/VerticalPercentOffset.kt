/*
 * Pads top and bottom equally, each side getting percent/100 of multiplier; percent 5 with
 * multiplier 800 gives 40.dp per side.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Vertical padding given as a percentage of multiplier.
class VerticalPercentOffset(val multiplier: Int) : Function2<Modifier, Float, Modifier> {
    override fun invoke(modifier: Modifier, percent: Float): Modifier {
        return modifier.padding(vertical = ((percent / 100) * multiplier).dp)
    }
}
