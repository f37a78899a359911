/*
 * Gathers the feed's data objects in one process-wide instance: a preferences store shared by both
 * remote data sources, plus category and item loaders.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.usecase

import android.content.Context
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedCategoryDataLoader
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedItemDataLoader
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.remote.pref.FeedDataPreferences
import feeddatasource.RemoteFeedCategoryDataSource
import feeddatasource.RemoteFeedItemsDataSource

class FeedUseCase(appContext: Context) {

    /**
     * The application context keeps the preferences from holding on to an activity.
     */
    val preferences = FeedDataPreferences(appContext.applicationContext)

    /**
     * Built on first access, using the same preferences instance as the items source.
     */
    val remoteFeedCategoryDataSource by lazy {
        RemoteFeedCategoryDataSource(preferences)
    }

    val remoteFeedItemsDataSource by lazy {
        RemoteFeedItemsDataSource(preferences)
    }

    val categoryDataLoader = FeedCategoryDataLoader(appContext)
    val itemDataLoader = FeedItemDataLoader(appContext)

    companion object {

        // Volatile makes the write visible to threads that read it outside the lock.
        @Volatile
        private var instance: FeedUseCase? = null

        // Double-checked locking singleton bound to the application context
        fun getInstance(context: Context): FeedUseCase {
            // Once created, later calls return the existing instance and ignore their context
            // argument.
            return instance ?: synchronized(this) {
                instance ?: FeedUseCase(context.applicationContext).also { instance = it }
            }
        }
    }
}
