package effect

import android.graphics.Bitmap
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem

/**
 * What applying a magic effect gave. A result is canceled when another item was selected while
 * it was on its way.
 */
sealed class MagicEffectResult {
    object Loading : MagicEffectResult()

    class Success(
        val magicItem: MagicItem,
        val bitmap: Bitmap,
        val uid: String,
        val isCanceled: Boolean
    ) : MagicEffectResult()

    class Error(
        val magicItem: MagicItem?,
        val error: Throwable,
        val isCanceled: Boolean
    ) : MagicEffectResult()
}
