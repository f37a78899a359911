/*
 * Bundles a crop result with its modify state, crop rectangle and saved cache path.
 */
package app.crop3

import android.graphics.Bitmap
import android.graphics.RectF
import com.elvalia.croprectlib.data.ModifyState

data class CroppedBitmapData(
    val croppedBitmap: Bitmap?,
    val modifyState: ModifyState,
    val croppedRect: RectF,
    val savedCachePath: String
)
