package app.animation

import android.animation.ValueAnimator
import android.graphics.Matrix

/** Animates a matrix in place towards a target, calling [onUpdate] after each step. */
object MatrixAnimator {

    const val DURATION_MS = 300L

    fun animateToMatrix(source: Matrix, target: Matrix, onUpdate: (Matrix) -> Unit): ValueAnimator {
        val from = FloatArray(9).also { source.getValues(it) }
        val to = FloatArray(9).also { target.getValues(it) }
        val step = FloatArray(9)
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION_MS
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                for (i in 0 until 9) {
                    step[i] = from[i] + (to[i] - from[i]) * fraction
                }
                source.setValues(step)
                onUpdate(source)
            }
            start()
        }
    }

    fun animateScaleToPoint(source: Matrix, scale: Float, x: Float, y: Float, onUpdate: (Matrix) -> Unit): ValueAnimator {
        val target = Matrix(source).apply { postScale(scale, scale, x, y) }
        return animateToMatrix(source, target, onUpdate)
    }
}
