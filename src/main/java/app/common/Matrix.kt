/*
 * Copies a Matrix by reading its nine values into one shared top-level array.
 */
package app.common

import android.graphics.Matrix

val values = FloatArray(9)
fun Matrix.deepCopy(): Matrix {
    getValues(values)
    val matrix = Matrix()
    matrix.setValues(values)
    return matrix
}
