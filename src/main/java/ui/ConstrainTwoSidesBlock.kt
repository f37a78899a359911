/*
 * Places the element before startRef, end to start, and top-aligned with endRef; its start and
 * bottom edges are not constrained here.
 */
package ui

import tech.annexflow.constraintlayout.compose.ConstrainScope
import tech.annexflow.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTwoSidesBlock(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(this.startRef.start)
        scope.top.linkTo(this.endRef.top)
    }
}
