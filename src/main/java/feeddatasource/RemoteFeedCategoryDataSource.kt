package feeddatasource

import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedCategoriesResponse
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.remote.pref.FeedDataPreferences
import com.google.gson.Gson

/**
 * The feed categories JSON that FeedFragment copies from Remote Config into the feed prefs.
 */
class RemoteFeedCategoryDataSource(private val preferences: FeedDataPreferences) {

    private val gson = Gson()

    /** The stored categories, or null when none are stored or the JSON does not parse. */
    fun getCategories(): FeedCategoriesResponse? {
        val json = preferences.getSharedPref().getString(KEY_FEED_CATEGORIES, null)
        if (json.isNullOrEmpty()) return null
        return runCatching { gson.fromJson(json, FeedCategoriesResponse::class.java) }.getOrNull()
    }

    companion object {
        private const val KEY_FEED_CATEGORIES = "artisan_feed_categories"
    }
}
