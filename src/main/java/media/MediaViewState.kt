package media

/** The photos loaded so far, where the next page starts and whether there is one. */
data class MediaViewState(
    val items: List<MediaItem> = emptyList(),
    val nextOffset: Int = 0,
    val hasMore: Boolean = true
)
