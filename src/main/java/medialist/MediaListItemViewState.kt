/*
 * Holds one gallery item with its selection count, position and duplicate rule.
 */
package medialist

import app.gallery3.GalleryMediaItemData

data class MediaListItemViewState(
    val mediaItem: GalleryMediaItemData,
    val addedCount: Int,
    val addedIndex: Int,
    val allowDuplicatedSelection: Boolean,
)
