/*
 * No-argument callback that invalidates the crop view first, then calls its animateBitmapToCenter.
 */
package com.elvalia.croprectlib.cropview

internal class CropViewSettleDraggedBitmapClosure(private val cropView: CropView) : () -> Unit {

    override fun invoke() {
        cropView.invalidate()
        cropView.animateBitmapToCenter()
    }
}
