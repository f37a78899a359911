package app.crop2

import android.graphics.Matrix
import com.elvalia.croprectlib.cropview.CropView

/** Redraws the crop view and reports the new crop after each animation step of its matrix. */
class CropMatrixUpdateListener(val cropView: CropView) : (Matrix) -> Unit {

    override fun invoke(matrix: Matrix) {
        cropView.notifyCropRectChanged()
        cropView.invalidate()
    }
}
