package crop

import android.graphics.RectF

/** What the crop screen hands back on apply: the crop in the photo's pixels and the saved file, if any. */
data class CropResult(val cropRect: RectF, val filePath: String?)
