package feed

import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedItem

/** One grid cell: the item and the category it is shown in. */
data class FeedItemViewState(
    val categoryId: String,
    val feedItem: FeedItem
)

/** One category tab and the items shown under it. */
data class FeedCategoryViewState(
    val categoryId: String,
    val title: String,
    val items: List<FeedItemViewState>
)

data class FeedViewState(
    val categories: List<FeedCategoryViewState>
) {
    /** All cells in tab order, for the grid. */
    val items: List<FeedItemViewState>
        get() = categories.flatMap { it.items }
}
