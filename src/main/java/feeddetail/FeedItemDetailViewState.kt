package feeddetail

import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedItem

/**
 * The item the detail screen shows; locked while it is PRO and the user has not bought.
 */
data class FeedItemDetailViewState(
    val feedItem: FeedItem,
    val title: String?,
    val isLocked: Boolean
)
