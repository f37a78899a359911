/*
 * Pads a modifier horizontally by the integer given: 6 adds 6.dp on the start and end sides.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class WidthLambda : Function2<Modifier, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Int): Modifier {
        return p1.padding(horizontal = p2.dp)
    }

}
