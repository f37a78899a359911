package ui

import tech.annexflow.constraintlayout.compose.c_2
import tech.annexflow.constraintlayout.compose.d_2
import tech.annexflow.constraintlayout.compose.r_2
import tech.annexflow.constraintlayout.compose.t_2
import tech.annexflow.constraintlayout.compose.y_2

class SpreadChainConstraint(
    private val anchor: d_2,
    private val chain: ArrayList<d_2>,
    private val index: Int,
    private val startBias: Float,
    private val endBias: Float
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        y_2.a_2.a(scope.d, scope.c.c)
        y_2.a_2.a(scope.f, anchor.c)

        val bias = if (index == 0) startBias else endBias
        t_2.a(scope.e, chain[index].f, bias)
        // Sets the delegated dimension property of the scope to "spread"
        scope.h.setValue(scope, c_2.i[0], r_2("spread"))
    }
}
