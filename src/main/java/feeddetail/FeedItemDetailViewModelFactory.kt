/*
 * Supplies the app and bundle when a ViewModelProvider builds the detail view model.
 */
package feeddetail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail.FeedItemDetailFragmentBundle

class FeedItemDetailViewModelFactory(
    private val app: Application,
    private val bundle: FeedItemDetailFragmentBundle
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; the cast holds only when FeedItemDetailViewModel is requested.
        return FeedItemDetailViewModel(app, bundle) as T
    }
}
