/*
 * Wraps a nullable item list; empty() leaves it null.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper

data class FeedItemsResponse(
    val items: List<FeedItem>? = null
) {
    companion object {
        fun empty() = FeedItemsResponse()
    }
}
