package imagecamera

import android.hardware.camera2.CaptureResult
import android.media.Image

/** One still capture: the image, its capture result, the EXIF orientation value and the reader's image format. */
data class CapturedImage(
    val image: Image,
    val captureResult: CaptureResult,
    val orientation: Int,
    val format: Int
)
