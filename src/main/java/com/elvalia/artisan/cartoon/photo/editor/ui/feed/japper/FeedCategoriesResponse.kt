/*
 * Wraps a nullable category list; empty() leaves it null.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper

data class FeedCategoriesResponse(
    val categories: List<FeedCategory>? = null
) {
    companion object {
        fun empty() = FeedCategoriesResponse()
    }
}
