package ui

import tech.annexflow.constraintlayout.compose.c_2
import tech.annexflow.constraintlayout.compose.t_2
import tech.annexflow.constraintlayout.compose.y_2

object ConstrainCenterBlock : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        y_2.a_2.a(scope.f, scope.c.e)
        t_2.a(scope.e, scope.c.d)
    }
}
