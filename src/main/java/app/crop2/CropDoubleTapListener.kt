package app.crop2

import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.q0_2
import app.animation.MatrixAnimator
import com.elvalia.croppylib.cropview.CropView
import kotlin.math.max

class CropDoubleTapListener(val handler: CropGestureHandler) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent): Boolean {

        with(handler.listener) {

            // When CropView.a(cropView, 2.0f) holds, p animates to a fitted matrix; otherwise it
            // zooms 2x around the tap point.
            if (CropView.a(cropView, 2.0f)) {

                cropView.p.also { source ->

                    val matrixOut = Matrix().apply {

                        cropView.f.also { scaleRect ->

                            cropView.k.also { cropSizeOriginal ->

                                val scale = max(
                                    scaleRect.width() / cropSizeOriginal.width(),
                                    scaleRect.height() / cropSizeOriginal.height()
                                )
                                // Takes the larger ratio so scaled k covers f on both axes; e.g. f
                                // 400x300 and k 200x200 give scale 2.
                                setScale(scale, scale)

                                // Centers the scaled k within m by n, then shifts both axes by r.
                                postTranslate(
                                    ((cropView.m - cropSizeOriginal.width() * scale) / 2f) + cropView.r,
                                    ((cropView.n - cropSizeOriginal.height() * scale) / 2f) + cropView.r
                                )

                            }
                        }
                    }

                    MatrixAnimator.animateToMatrix(source, matrixOut, CropMatrixUpdateListener(cropView))

                }
            } else {
                MatrixAnimator.animateScaleToPoint(cropView.p, 2.0f, event.x, event.y, q0_2(cropView, 1))
            }
        }

        // Always consumes the double tap.
        return true
    }
}
