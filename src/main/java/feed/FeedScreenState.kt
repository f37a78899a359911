package feed

/** Whether the feed screen is hidden behind another screen. */
data class FeedScreenState(val isHidden: Boolean)
