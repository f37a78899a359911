package ui

import tech.annexflow.constraintlayout.compose.c_2
import tech.annexflow.constraintlayout.compose.d_2
import tech.annexflow.constraintlayout.compose.t_2
import tech.annexflow.constraintlayout.compose.y_2

class ConstrainTwoSidesBlock(
    private val startRef: d_2,
    private val endRef: d_2
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        y_2.a_2.a(scope.f, this.startRef.c)
        t_2.a(scope.e, this.endRef.d)
    }
}
