package feeddatasource

import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedItemsResponse
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.remote.pref.FeedDataPreferences
import com.google.gson.Gson

/**
 * The feed items JSON that FeedFragment copies from Remote Config into the feed prefs.
 */
class RemoteFeedItemsDataSource(private val preferences: FeedDataPreferences) {

    private val gson = Gson()

    /** The stored items, or null when none are stored or the JSON does not parse. */
    fun getItems(): FeedItemsResponse? {
        val json = preferences.getSharedPref().getString(KEY_FEED_ITEMS, null)
        if (json.isNullOrEmpty()) return null
        return runCatching { gson.fromJson(json, FeedItemsResponse::class.java) }.getOrNull()
    }

    companion object {
        private const val KEY_FEED_ITEMS = "artisan_feed_items"
    }
}
