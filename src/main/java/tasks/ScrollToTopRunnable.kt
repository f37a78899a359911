package tasks

import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment

/** Scrolls the photo grid of the picker back to its first row. */
class ScrollToTopRunnable(private val fragment: MediaSelectionFragment, private val kind: Int) : Runnable {

    override fun run() {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
