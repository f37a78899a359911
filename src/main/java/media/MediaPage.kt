package media

/** One page of device photos, and whether more rows follow it. */
data class MediaPage(val items: List<MediaItem>, val hasMore: Boolean)
