/*
 * Adds top padding worth a percentage of multiplier; percent 50 with multiplier 80 gives 40.dp.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TopPercentPadding(val multiplier: Int) : Function2<Modifier, Float, Modifier> {
    override fun invoke(modifier: Modifier, percent: Float): Modifier {
        return modifier.padding(top = ((percent / 100) * multiplier).dp)
    }
}
