package crop

import android.graphics.Matrix
import android.graphics.RectF

/**
 * What the crop screen hands back on apply: the crop in the photo's pixels and the saved file, if any. With a
 * rotation or flip the crop is in the turned photo's pixels, which [photoMatrix] maps the photo's onto.
 */
data class CropResult(val cropRect: RectF, val filePath: String?, val photoMatrix: Matrix = Matrix())
