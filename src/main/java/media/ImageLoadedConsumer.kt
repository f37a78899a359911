package media

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import io.reactivex.functions.Consumer

/**
 * The chosen photo is loaded: it becomes the selection and is handed on through the fragment's selection listener,
 * with the flag the photo was chosen with.
 */
class ImageLoadedConsumer(
    private val fragment: MediaSelectionFragment,
    private val source: String,
    private val isFromCamera: Boolean
) : Consumer<String> {

    override fun accept(filePath: String) {
        fragment.binding.progressLayout.visibility = View.GONE
        fragment.selectedFilePath = filePath
        fragment.onSelectionListener?.invoke(filePath, isFromCamera)
    }
}
