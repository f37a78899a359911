/*
 * Adds bottom padding of percent per cent of the float argument, in dp.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BottomPaddingLambda(val percent: Int): Function2<Modifier, Float, Modifier> {
    override fun invoke(p1: Modifier, p2: Float): Modifier {
        // Example: percent 10 with p2 200f gives (200 / 100) * 10 = 20.dp of bottom padding.
        return p1.padding(bottom = ((p2 / 100f) * percent).dp)
    }
}
