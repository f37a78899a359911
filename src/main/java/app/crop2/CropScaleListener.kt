package app.crop2

import android.view.ScaleGestureDetector

class CropScaleListener(val handler: CropGestureHandler) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {

        with(handler.listener) {

            val focusX = scaleDetector.focusX
            val focusY = scaleDetector.focusY
            val scaleFactor = scaleDetector.scaleFactor

            // Scales only while the zoom stays within the view's maximum.
            if (!cropView.exceedsMaxScale(scaleFactor)) {

                cropView.tmpMatrix.also { matrixMid ->

                    cropView.bitmapMatrix.also { matrixCrop ->

                        matrixMid.reset()
                        // preScale pivots before bitmapMatrix applies, so the screen focus is mapped
                        // back through the inverse of bitmapMatrix first.
                        matrixCrop.invert(matrixMid)

                        cropView.tmpPoint.also {
                            it[0] = focusX
                            it[1] = focusY
                            matrixMid.mapPoints(it)
                            // The focus point stays fixed on screen while bitmapMatrix scales around it.
                            matrixCrop.preScale(
                                scaleFactor,
                                scaleFactor,
                                it[0],
                                it[1]
                            )
                        }
                        cropView.notifyCropRectChanged()
                        cropView.invalidate()
                    }
                }
            }
        }

        // Returning true lets the detector reset its span, so each scaleFactor is relative to the
        // previous call.
        return true
    }

    /**
     * listener.onGestureEnd() runs once per finished pinch.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {
        super.onScaleEnd(detector)
        handler.listener.onGestureEnd()
    }

}
