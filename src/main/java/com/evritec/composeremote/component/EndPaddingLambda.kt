/*
 * Adds end padding of percent per cent of the float argument, in dp.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EndPaddingLambda(val percent: Int): Function2<Modifier, Float, Modifier> {
    override fun invoke(p1: Modifier, p2: Float): Modifier {
        // Example: percent 25 with p2 80f gives (80 / 100) * 25 = 20.dp of end padding.
        return p1.padding(end = ((p2 / 100f) * percent).dp)
    }

}
