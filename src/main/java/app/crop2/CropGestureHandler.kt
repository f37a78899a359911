/*
 * Builds the scale, general and double-tap detectors from one context, and hands each listener
 * this handler so it can reach listener and its crop view.
 */
package app.crop2

import android.content.Context
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import com.elvalia.croprectlib.cropview.CropView

class CropGestureHandler(context: Context, val listener: CropView.BitmapGestureListener) {

    val scaleDetector: ScaleGestureDetector
    val gestureDetector: GestureDetector
    val doubleTapDetector: GestureDetector

    var isScaling: Boolean = false

    init {

        val gestureListener = CropGestureListener(this)
        val doubleTapListener = CropDoubleTapListener(this)
        val scaleListener = CropScaleListener(this)

        scaleDetector = ScaleGestureDetector(context, scaleListener)
        gestureDetector = GestureDetector(context, gestureListener)
        // The double-tap listener gets its own GestureDetector rather than sharing
        // gestureDetector.
        doubleTapDetector = GestureDetector(context, doubleTapListener)
    }

}
