package app.crop2

import app.function.BuilderModifier
import com.elvalia.croppylib.cropview.CropView

class CropInvalidateAction(val cropView: CropView) : BuilderModifier {

    /**
     * rect is ignored; invalidate runs before c(), the reverse of CropScaleListener's order.
     */
    override operator fun invoke(rect: Any) {
        cropView.invalidate()
        cropView.c()
    }
}
