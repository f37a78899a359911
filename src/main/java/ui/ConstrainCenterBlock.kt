/*
 * Pins only the element's end and top edges to the parent's matching edges.
 */
package ui

import tech.annexflow.constraintlayout.compose.ConstrainScope

object ConstrainCenterBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
