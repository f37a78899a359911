/*
 * No-argument callback that calls animateBitmapToCenter first and only then invalidates the crop
 * view.
 */
package com.elvalia.croprectlib.cropview

internal class CropViewBitmapGestureListenerOnDoubleTapClosure1x1(private val cropView: CropView) : () -> Unit {

    override fun invoke() {
        cropView.animateBitmapToCenter()
        cropView.invalidate()
    }
}
