/*
 * Opens the private "artisan_feed_data" preference file on the first getSharedPref call and
 * returns that same instance on every later call.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.remote.pref

import android.content.Context
import android.content.SharedPreferences

class FeedDataPreferences(context: Context) {

    private val sharedPrefLazy = lazy {
        context.getSharedPreferences(PREF_NAME_FEED, Context.MODE_PRIVATE)
    }

    fun getSharedPref(): SharedPreferences {
        return sharedPrefLazy.value
    }

    companion object {
        private const val PREF_NAME_FEED = "artisan_feed_data"
    }
}
