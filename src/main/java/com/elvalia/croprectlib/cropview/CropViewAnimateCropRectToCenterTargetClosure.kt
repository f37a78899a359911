/*
 * Callback whose RectF argument is ignored; it invalidates the crop view, then calls
 * animateBitmapToCenter.
 */
package com.elvalia.croprectlib.cropview

import android.graphics.RectF

internal class CropViewAnimateCropRectToCenterTargetClosure(private val cropView: CropView) : (RectF) -> Unit {

    override fun invoke(value: RectF) {
        cropView.invalidate()
        cropView.animateBitmapToCenter()
    }
}
