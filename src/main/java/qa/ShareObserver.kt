/*
 * Acts once on each ShareEvent. A SHARED event starts its intent from the fragment and falls back
 * to the no-app snackbar when no activity takes it. NO_APP_FOUND shows that same snackbar, and
 * ERROR shows the fragment's error state.
 */
package qa

import android.content.ActivityNotFoundException
import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2
import com.elvalia.artisan.cartoon.photo.editor.utils.share.ShareStatus
import com.google.android.material.snackbar.Snackbar

/** Starts the share intent (the chooser or the target app), or tells the user the app is missing. */
class ShareObserver(private val fragment: ShareFragment2) : Observer<ShareEvent> {

    override fun onChanged(value: ShareEvent) {
        // consume() returns null after its first call, so a value that LiveData sends again to a
        // new observer does not start the share a second time.
        val event = value.consume() ?: return
        when (event.status) {
            ShareStatus.SHARED -> try {
                // Both places in ShareViewModel that build a SHARED event give it an intent, so
                // the !! holds for events made there.
                fragment.startActivity(event.intent!!)
            } catch (e: ActivityNotFoundException) {
                showNoApp()
            }
            ShareStatus.NO_APP_FOUND -> showNoApp()
            ShareStatus.ERROR -> fragment.showErrorState()
        }
    }

    private fun showNoApp() {
        // Skipped when the fragment has no view.
        fragment.view?.let { Snackbar.make(it, R.string.share_no_app_found, Snackbar.LENGTH_SHORT).show() }
    }
}
