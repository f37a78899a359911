/*
 * Builds the detail screen's one state from the bundle's item and title. init computes it at once
 * and refresh rebuilds it, so the lock reflects the current purchase check.
 */
package feeddetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import billing.PurchaseChecker
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.AvailableType
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail.FeedItemDetailFragmentBundle

class FeedItemDetailViewModel(
    val app: Application,
    val bundle: FeedItemDetailFragmentBundle
) : AndroidViewModel(app) {

    val state = MutableLiveData<FeedItemDetailViewState>()

    init {
        refresh()
    }

    /** Recomputes the lock, e.g. after a paywall closed. */
    fun refresh() {
        val feedItem = bundle.feedItem
        // Locked only for a PRO item that is not purchased; any other item is never locked.
        state.value = FeedItemDetailViewState(
            feedItem,
            bundle.title,
            feedItem.availableType == AvailableType.PRO && !PurchaseChecker.isPurchased(app)
        )
    }
}
