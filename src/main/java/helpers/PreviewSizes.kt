/*
 * Picks the preview size from the camera's stream configuration. It keeps the sizes within the
 * bound, sorts them largest area first and takes the first one. A square preview takes the largest
 * square size when there is one.
 */
package helpers

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import com.elvalia.imagecameralib.data.PreviewType
import kotlin.math.max
import kotlin.math.min

/** Picks the preview size: the largest output size no bigger than 1080p, square ones first for a square preview. */
object PreviewSizes {

    private val MAX_PREVIEW = Size(1920, 1080)

    fun <T> select(
        characteristics: CameraCharacteristics,
        targetClass: Class<T>,
        format: Int?,
        previewType: PreviewType
    ): Size {
        // The !! throws if the characteristics carry no stream configuration map.
        val config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
        // With a format, sizes come by image format; without one, by the target class.
        val allSizes = if (format == null) config.getOutputSizes(targetClass) else config.getOutputSizes(format)
        // The longer side is checked against 1920 and the shorter against 1080, so portrait sizes
        // such as 1080×1920 pass too.
        val fitting = allSizes
            .filter { max(it.width, it.height) <= MAX_PREVIEW.width && min(it.width, it.height) <= MAX_PREVIEW.height }
            .sortedWith(SizeComparator())
            .reversed()
        val preferred = if (previewType == PreviewType.SQUARE) fitting.filter { it.width == it.height } else emptyList()
        // first() throws when no size fits the bound.
        return preferred.firstOrNull() ?: fitting.first()
    }
}
