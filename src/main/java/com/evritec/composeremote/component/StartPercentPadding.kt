/*
 * Adds start padding worth a percentage of multiplier; percent 10 with multiplier 360 gives 36.dp.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StartPercentPadding(val multiplier: Int) : Function2<Modifier, Float, Modifier> {
    override fun invoke(modifier: Modifier, percent: Float): Modifier {
        return modifier.padding(start = ((percent / 100) * multiplier).dp)
    }
}
