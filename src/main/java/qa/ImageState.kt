package qa

import android.graphics.Bitmap

/** The edited picture the share screen shows; null when its file cannot be read. */
data class ImageState(val image: Bitmap?)
