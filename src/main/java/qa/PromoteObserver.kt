package qa

import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2

/** A paywall closed over the share screen: the screen is back in its idle promote state. */
class PromoteObserver(private val fragment: ShareFragment2) : Observer<PromoteState> {

    override fun onChanged(value: PromoteState) {
        if (value == PromoteState.PROMOTE_PURCHASE_CLOSED) {
            fragment.promoteViewModel?.updatePromoteState(PromoteState.IDLE)
        }
    }
}
