/*
 * Outcome of one processing request; both variants carry the MagicItem that was processed.
 */
package app.magic.pipeline

import android.graphics.Bitmap
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem

sealed class MagicResult {
    class Success(val magicItem: MagicItem, val bitmap: Bitmap?, val uid: String) : MagicResult()
    class Failure(val magicItem: MagicItem, val error: Throwable) : MagicResult()
}
