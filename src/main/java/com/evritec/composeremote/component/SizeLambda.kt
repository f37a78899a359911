/*
 * Pads all four sides of a modifier equally by the integer given: 4 adds 4.dp each side.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SizeLambda : Function2<Modifier, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Int): Modifier {
        return p1.padding(p2.dp)
    }

}
