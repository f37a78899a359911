package media

import android.view.View
import androidx.lifecycle.Observer
import billing.PurchaseChecker
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment

/** Shows the upgrade button to non-buyers only; a closed paywall may have turned the user into a buyer. */
class PromoteStateObserver(private val fragment: MediaSelectionFragment) : Observer<PromoteState> {

    override fun onChanged(value: PromoteState) {
        fragment.binding.upgradeButton.visibility =
            if (PurchaseChecker.isPurchased(fragment.context)) View.GONE else View.VISIBLE
    }
}
