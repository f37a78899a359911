/*
 * Turns one-shot action events into effects on ShareFragment2: a save shows a snackbar, an export
 * runs the fragment's export handler and then leaves the screen, and a failure shows the
 * fragment's error state.
 */
package qa

import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2
import com.google.android.material.snackbar.Snackbar

/** Saved: tells the user; exported: hands over to the export listener and leaves; failed: shows the error. */
class ActionObserver(private val fragment: ShareFragment2) : Observer<ActionEvent> {

    override fun onChanged(value: ActionEvent) {
        // When consume() gives null the event is dropped and none of the branches run.
        val event = value.consume() ?: return
        when (event.action) {
            // The snackbar needs the fragment's view, so the saved message is skipped when there
            // is no view.
            ActionEvent.Action.SAVED ->
                fragment.view?.let { Snackbar.make(it, R.string.share_saved_to_gallery, Snackbar.LENGTH_SHORT).show() }
            ActionEvent.Action.EXPORTED -> {
                // The export handler may be null and is then skipped, but navigateBack still runs
                // afterwards.
                fragment.onExportCompletedHandler?.invoke()
                fragment.navigateBack()
            }
            ActionEvent.Action.FAILED -> fragment.showErrorState()
        }
    }
}
