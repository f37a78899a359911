/*
 * One feed category: id, name, item strings and optional translations.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper

data class FeedCategory(
    val id: String,
    val name: String,
    val items: ArrayList<String>,
    val translate: List<TranslateData>?
)
