package media

import android.view.View
import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment

/** Shows the progress overlay while the first page of photos loads. */
class StatusObserver(private val fragment: MediaSelectionFragment) : Observer<MediaStatus> {

    override fun onChanged(value: MediaStatus) {
        val firstPage = fragment.adapter.itemCount == 0
        fragment.binding.progressLayout.visibility =
            if (value == MediaStatus.LOADING && firstPage) View.VISIBLE else View.GONE
    }
}
