/*
 * Each click rotates the fragment's bitmap 90 degrees and updates the photo matrix, crop view and
 * aspect ratio to match; a missing or recycled bitmap is ignored.
 */
package app.crop

import com.elvalia.croprectlib.ImageCropRectFragment
import android.view.View

class RotateClickListener(private val fragment: ImageCropRectFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.bitmap?.let {
            if (it.isRecycled.not()) {
                val rotatedBitmap = BitmapUtils.rotate(it, 90f)
                fragment.bitmap = rotatedBitmap
                // Shifting by the old height keeps the rotated image in positive coordinates: a
                // 400x300 bitmap maps to 0..300 by 0..400.
                fragment.photoMatrix.apply { postRotate(90f); postTranslate(it.height.toFloat(), 0f) }
                fragment.binding.cropView.setBitmap(rotatedBitmap)
                fragment.binding.cropView.setAspectRatio(fragment.viewModel.getAspectRatio())

                fragment.viewModel.updateAspectRatio(fragment.viewModel.getAspectRatio())
            }
        }
    }
}
