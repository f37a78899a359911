package editviewmodel

import android.graphics.Bitmap
import styleitem.StyleItem

/** A category of the editor's style list. */
data class StyleCategory(val categoryId: String, val title: String, val styles: List<StyleItem>)

/** The styles the list shows and the one of them that is applied (-1: none of them). */
data class StyleSelection(val categoryId: String, val items: List<StyleItem>, val selectedIndex: Int)

/** The photo, the server's result over it, whether a result is on its way, and the last error to show. */
data class EditState(
    val source: Bitmap? = null,
    val result: Bitmap? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null
)
