package ui

import tech.annexflow.constraintlayout.compose.c_2
import tech.annexflow.constraintlayout.compose.d_2
import tech.annexflow.constraintlayout.compose.y_2

class ConstrainOneSideBlock(private val ref: d_2) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        y_2.a_2.a(scope.f, this.ref.c)
    }
}
