/*
 * Keeps the edit screen's bundle and turns the feed's view state into style categories for the
 * editor's list. A caller sets editFragmentBundle and then calls triggerRefresh to publish it.
 */
package editviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedItem
import feed.FeedViewModel
import styleitem.ItemInfo
import styleitem.StyleItem

/** The edit screen's current bundle (photo, deep link) and the styles by category, read from the feed data. */
class EditBundleHolder(app: Application) : AndroidViewModel(app) {

    var editFragmentBundle: EditFragmentBundle? = null

    val currentEditBundleLiveData = MutableLiveData<EditFragmentBundle>()

    private val feed = FeedViewModel(app)

    /**
     * Recomputed on each feed emission; every feed item becomes a StyleItem tagged with its
     * category id, which the session later uses to find the item's category.
     */
    val templateInfoListLiveData: LiveData<List<StyleCategory>> = feed.feedViewState.map { state ->
        state.categories.map { category ->
            StyleCategory(category.categoryId, category.title, category.items.map { it.feedItem.toStyleItem(category.categoryId) })
        }
    }

    /** Publishes the current bundle to the screen. */
    fun triggerRefresh() {
        // Nothing is published while the bundle is still null.
        editFragmentBundle?.let { currentEditBundleLiveData.value = it }
    }

    private fun FeedItem.toStyleItem(categoryId: String) =
        StyleItem(ItemInfo(id, categoryId, availableType, iconPath, deeplink.styleId, label))
}
