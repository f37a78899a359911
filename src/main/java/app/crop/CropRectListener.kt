package app.crop

import android.graphics.RectF

class CropRectListener(private val fragment: CropFragment) : (RectF) -> Unit {

    /**
     * Every crop rect change refreshes the view model's original-size crop from the view. The rect
     * itself is unused.
     */
    override fun invoke(it: RectF) {
        fragment.viewModel.setCropSizeOriginal(fragment.binding.cropView.cropSizeOriginal)
    }
}
