/*
 * Links all four edges so the element matches startRef's horizontal span and endRef's vertical
 * span.
 */
package ui

import tech.annexflow.constraintlayout.compose.ConstrainScope
import tech.annexflow.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBothEdgesBlock(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(this.startRef.start)
        scope.end.linkTo(this.startRef.end)

        // Top and bottom come from endRef, so startRef does not set the height.
        scope.top.linkTo(this.endRef.top)
        scope.bottom.linkTo(this.endRef.bottom)
    }
}
