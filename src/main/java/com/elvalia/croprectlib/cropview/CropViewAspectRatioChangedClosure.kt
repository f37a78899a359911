/*
 * No-argument callback that only invalidates the wrapped crop view when invoked.
 */
package com.elvalia.croprectlib.cropview

internal class CropViewAspectRatioChangedClosure(private val cropView: CropView) : () -> Unit {

    override fun invoke() {
        cropView.invalidate()
    }
}
