/*
 * Draws the captured map via p_2.a when composer.p accepts the flags; otherwise it only calls
 * composer.B().
 */
package ui

import androidx.compose.runtime.Composer
import com.evritec.composeremote.component.p_2

class slotFirst(private val map: Map<*, *>?) : (a0.l_2, Composer, Int) -> Unit {
    override fun invoke(scope: a0.l_2, composer: Composer, flags: Int) {
        if (composer.p(flags and 1, flags and 17 != 16)) {
            // A null map gets key 871938698 and draws nothing; a non-null one gets 871938699.
            if (map == null) {
                composer.I(871938698)
            } else {
                composer.I(871938699)
                p_2.a(map, null, composer, 0, 2)
            }
            composer.D()
        } else {
            composer.B()
        }
    }
}
