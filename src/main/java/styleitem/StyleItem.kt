package styleitem

import android.content.Context
import android.graphics.Bitmap
import billing.PurchaseChecker
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.AvailableType

/** One style of the editor's list: the feed item it comes from, and its result for the current photo. */
class StyleItem(val itemInfo: ItemInfo) {

    var cachedBitmap: Bitmap? = null

    /** A PRO style is locked for a user who has not bought the app. */
    fun isLocked(context: Context): Boolean =
        itemInfo.availableType == AvailableType.PRO && !PurchaseChecker.isPurchased(context)
}

data class ItemInfo(
    val itemId: String,
    val categoryId: String,
    val availableType: AvailableType,
    val filePath: String,
    val styleId: String,
    val label: String
)
