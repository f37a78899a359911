package app.crop2

import com.elvalia.croprectlib.cropview.CropView

class CropInvalidateAction(val cropView: CropView) : (Any) -> Unit {

    /**
     * rect is ignored; invalidate runs before notifyCropRectChanged(), the reverse of CropScaleListener's order.
     */
    override operator fun invoke(rect: Any) {
        cropView.invalidate()
        cropView.notifyCropRectChanged()
    }
}
