/*
 * Pads the top of a modifier by the integer given: 12 adds 12.dp above.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TopPaddingLambda : Function2<Modifier, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Int): Modifier {
        return p1.padding(top = p2.dp)
    }

}
