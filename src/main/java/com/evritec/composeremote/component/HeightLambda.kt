/*
 * Pads a modifier vertically by the integer given: 8 adds 8.dp above and 8.dp below.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HeightLambda : Function2<Modifier, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Int): Modifier {
        return p1.padding(vertical = p2.dp)
    }

}
