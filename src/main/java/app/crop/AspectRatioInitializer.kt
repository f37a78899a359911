/*
 * Sets up the crop fragment's aspect ratio by first recording the original crop size. If the crop
 * view is already laid out and there is no saved state, it applies the view model's ratio
 * directly; otherwise it defers to a layout listener. It then syncs the ratio picker.
 */
package app.crop

import com.elvalia.croprectlib.ImageCropRectFragment
import android.os.Bundle
import app.common.runIfNull
import com.elvalia.croprectlib.cropview.CropView

class AspectRatioInitializer(private val fragment: ImageCropRectFragment, private val cropView: CropView, private val savedState: Bundle?) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setCropSizeOriginal(fragment.binding.cropView.cropSizeOriginal)

        if (cropView.isLaidOut && cropView.isLayoutRequested.not()) {
            savedState.runIfNull { fragment.setAspectRatioSavedState(fragment.viewModel.getAspectRatio()) }
        } else {
            cropView.addOnLayoutChangeListener(ImageCropRectFragment.LayoutChangeListener(savedState, fragment))
        }

        fragment.binding.aspectRatioRecyclerView.setAspectRatio(fragment.aspectRatio)
    }
}
