/*
 * Links only the element's end to ref's start, so it sits just before ref horizontally.
 */
package ui

import tech.annexflow.constraintlayout.compose.ConstrainScope
import tech.annexflow.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainOneSideBlock(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(this.ref.start)
    }
}
