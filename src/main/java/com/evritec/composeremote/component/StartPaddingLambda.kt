/*
 * Pads the start side by the integer in dp; start is left in left-to-right layouts, right
 * otherwise.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StartPaddingLambda : Function2<Modifier, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Int): Modifier {
        return p1.padding(start = p2.dp)
    }

}
