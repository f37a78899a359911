package app.crop2

import android.view.ScaleGestureDetector
import com.elvalia.croppylib.cropview.CropView

class CropScaleListener(val handler: CropGestureHandler) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {

        with(handler.listener) {

            val focusX = scaleDetector.focusX
            val focusY = scaleDetector.focusY
            val scaleFactor = scaleDetector.scaleFactor

            // Scales only when CropView.a(cropView, scaleFactor) is false.
            if (!CropView.a(cropView, scaleFactor)) {

                cropView.w.also { matrixMid ->

                    cropView.p.also { matrixCrop ->

                        matrixMid.reset()
                        // preScale pivots before p applies, so the screen focus is mapped back
                        // through the inverse of p first.
                        matrixCrop.invert(matrixMid)

                        cropView.v.also {
                            it[0] = focusX
                            it[1] = focusY
                            matrixMid.mapPoints(it)
                            // The focus point stays fixed on screen while p scales around it.
                            matrixCrop.preScale(
                                scaleFactor,
                                scaleFactor,
                                it[0],
                                it[1]
                            )
                        }
                        cropView.c()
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
     * listener.a() runs once per finished pinch.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {
        super.onScaleEnd(detector)
        handler.listener.a()
    }

}
