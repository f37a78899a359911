/*
 * Shows a decoded thumbnail in the image viewer. The result is cast to ThumbnailResult, and a
 * usable bitmap sets the preview's aspect ratio, fills the preview, fades it in and hides the
 * progress view.
 */
package com.elvalia.imagesharelib

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.functions.Consumer

internal class ImagePreviewConsumer(private val fragment: ImageViewerFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        with(fragment) {
            (o as ThumbnailResult).thumbnailBitmap?.let {
                // A null, recycled or zero-sized bitmap changes nothing, so the progress view
                // stays visible.
                if (it.isRecycled.not() && it.width > 0 && it.height > 0) {
                    val originalImageRatio = "${it.width}:${it.height}"
                    val previewConstraintSet = (binding.imageViewPreview.layoutParams as ConstraintLayout.LayoutParams).apply {
                        dimensionRatio = originalImageRatio
                    }
                    binding.imageViewPreview.layoutParams = previewConstraintSet
                    binding.imageViewPreview.setImageBitmap(it)
                    binding.imageViewPreview.animate().alpha(1f).setDuration(150).start()
                    binding.progress.visibility = View.GONE
                }
            }
        }
    }
}
