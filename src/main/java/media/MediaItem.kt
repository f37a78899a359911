package media

import crop.AspectRatio

/** A photo on the device; [aspect] is the crop ratio it is bound to, null when it is free. */
data class MediaItem(
    val id: Long,
    val filePath: String,
    val aspect: AspectRatio? = null
)
