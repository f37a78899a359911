package com.elvalia.croprectlib.util.extensions

import android.graphics.Matrix

/** The axis a crop image is mirrored on. */
enum class MatrixFlip {
    HORIZONTAL,
    VERTICAL
}

/** Mirrors this matrix on [flip]'s axis around the point ([px], [py]). */
fun Matrix.flip(flip: MatrixFlip, px: Float, py: Float) {
    when (flip) {
        MatrixFlip.HORIZONTAL -> postScale(-1f, 1f, px, py)
        MatrixFlip.VERTICAL -> postScale(1f, -1f, px, py)
    }
}
