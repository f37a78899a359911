/*
 * Closure whose only effect is asking the wrapped crop view to redraw.
 */
package com.elvalia.croprectlib.cropview

internal class CropViewAnimateBitmapToCenterTargetClosure(private val cropView: CropView) : () -> Unit {

    override fun invoke() {
        cropView.invalidate()
    }
}
