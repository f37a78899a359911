package request

/**
 * A bitmap to decode from [filePath], with its longest side at most [maxSize] pixels, turned upright by its EXIF
 * orientation when [applyExifOrientation] is set.
 */
data class BitmapLoadRequest(
    val filePath: String,
    val applyExifOrientation: Boolean,
    val maxSize: Int
)
