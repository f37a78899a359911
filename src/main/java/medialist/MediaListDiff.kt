/*
 * Tells the paging adapter which entries are the same item, by media URI, and whether a shown
 * entry changed, by full data-class equality.
 */
package medialist

import androidx.recyclerview.widget.DiffUtil

object MediaListDiff {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MediaListItemViewState>() {
        override fun areItemsTheSame(oldItem: MediaListItemViewState, newItem: MediaListItemViewState): Boolean {
            return oldItem.mediaItem.galleryMediaItem.mediaUri == newItem.mediaItem.galleryMediaItem.mediaUri
        }

        override fun areContentsTheSame(oldItem: MediaListItemViewState, newItem: MediaListItemViewState): Boolean {
            return oldItem == newItem
        }
    }
}
