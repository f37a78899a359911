/*
 * Bundles an optional cropped bitmap with its modify state and crop rectangle.
 */
package app.crop3

import android.graphics.Bitmap
import android.graphics.RectF
import com.elvalia.croprectlib.data.ModifyState

data class CroppedData(
    val croppedBitmap: Bitmap?,
    val modifyState: ModifyState,
    val croppedRect: RectF
)
