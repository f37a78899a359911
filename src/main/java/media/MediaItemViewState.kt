package media

/** A cell of the photo grid. */
data class MediaItemViewState(val mediaItem: MediaItem)
