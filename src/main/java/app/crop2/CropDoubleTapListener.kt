package app.crop2

import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import app.animation.MatrixAnimator
import com.elvalia.croprectlib.cropview.CropView
import kotlin.math.max

class CropDoubleTapListener(val handler: CropGestureHandler) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent): Boolean {

        with(handler.listener) {

            // When cropView.exceedsMaxScale(2.0f) holds, p animates to a fitted matrix; otherwise it
            // zooms 2x around the tap point.
            if (cropView.exceedsMaxScale(2.0f)) {

                cropView.bitmapMatrix.also { source ->

                    val matrixOut = Matrix().apply {

                        cropView.cropRect.also { scaleRect ->

                            cropView.bitmapRect.also { cropSizeOriginal ->

                                val scale = max(
                                    scaleRect.width() / cropSizeOriginal.width(),
                                    scaleRect.height() / cropSizeOriginal.height()
                                )
                                // Takes the larger ratio so the scaled bitmapRect covers cropRect on both axes; e.g.
                                // cropRect 400x300 and bitmapRect 200x200 give scale 2.
                                setScale(scale, scale)

                                // Centers the scaled bitmapRect within availableWidth by availableHeight, then shifts both
                                // axes by margin.
                                postTranslate(
                                    ((cropView.availableWidth - cropSizeOriginal.width() * scale) / 2f) + cropView.margin,
                                    ((cropView.availableHeight - cropSizeOriginal.height() * scale) / 2f) + cropView.margin
                                )

                            }
                        }
                    }

                    MatrixAnimator.animateToMatrix(source, matrixOut, CropMatrixUpdateListener(cropView))

                }
            } else {
                MatrixAnimator.animateScaleToPoint(cropView.bitmapMatrix, 2.0f, event.x, event.y, CropInvalidateAction(cropView))
            }
        }

        // Always consumes the double tap.
        return true
    }
}
