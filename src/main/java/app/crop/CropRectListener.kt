/*
 * On each crop-rect change, refreshes the view model's original crop size from the crop view and
 * ignores the rect itself.
 */
package app.crop

import com.elvalia.croprectlib.ImageCropRectFragment
import android.graphics.RectF

class CropRectListener(private val fragment: ImageCropRectFragment) : (RectF) -> Unit {

    override fun invoke(it: RectF) {
        fragment.viewModel.setCropSizeOriginal(fragment.binding.cropView.cropSizeOriginal)
    }
}
