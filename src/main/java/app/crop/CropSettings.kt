package app.crop

import android.graphics.Bitmap
import java.io.File

/** Where and how the crop screen writes its result. */
data class CropSettings(
    val directory: File,
    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    val quality: Int = 95
)
