package shared

import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import media.MediaItemViewState

/** Shows the loaded device photos in the picker's grid. */
class MediaItemsObserver(
    private val fragment: MediaSelectionFragment,
    private val kind: Int
) : Observer<List<MediaItemViewState>> {

    override fun onChanged(value: List<MediaItemViewState>) {
        fragment.adapter.setItems(value)
    }
}
