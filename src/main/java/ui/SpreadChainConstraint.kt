/*
 * Places one element between the parent's start and anchor's start, filling that width, and below
 * chain[index] with a top margin.
 */
package ui

import tech.annexflow.constraintlayout.compose.ConstrainScope
import tech.annexflow.constraintlayout.compose.ConstrainedLayoutReference
import tech.annexflow.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

class SpreadChainConstraint(
    private val anchor: ConstrainedLayoutReference,
    private val chain: ArrayList<ConstrainedLayoutReference>,
    private val index: Int,
    private val startBias: Float,
    private val endBias: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(anchor.start)

        // Index 0 uses startBias as the margin; any other index, such as 3, uses endBias.
        val bias = if (index == 0) startBias else endBias
        // index must lie within chain's bounds; a bias of 2f becomes a 2.dp margin.
        scope.top.linkTo(chain[index].bottom, Dp(bias))
        // Sets the delegated dimension property of the scope to "spread"
        scope.width = Dimension.fillToConstraints
    }
}
