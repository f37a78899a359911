package qa

import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2

/** Shows the edited picture in the share screen's preview. */
class ImageObserver(private val fragment: ShareFragment2) : Observer<ImageState> {

    override fun onChanged(value: ImageState) {
        fragment.binding.imageViewPreview.setImageBitmap(value.image)
    }
}
