/*
 * Ignores its RectF argument, invalidates the crop view, and then calls animateBitmapToCenter on
 * it.
 */
package com.elvalia.croprectlib.cropview

import android.graphics.RectF

internal class CropViewAspectRatioChangedClosure2(private val cropView: CropView) : (RectF) -> Unit {

    override fun invoke(value: RectF) {
        cropView.invalidate()
        cropView.animateBitmapToCenter()
    }
}
