package app.crop

import android.graphics.Bitmap
import android.graphics.Matrix
import com.elvalia.croprectlib.util.extensions.MatrixFlip

object BitmapUtils {

    /** A new bitmap turned clockwise by [degrees]. */
    @JvmStatic
    fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { setRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** A new bitmap mirrored on [flip]'s axis. */
    @JvmStatic
    fun flip(bitmap: Bitmap, flip: MatrixFlip): Bitmap {
        val matrix = Matrix().apply {
            when (flip) {
                MatrixFlip.HORIZONTAL -> setScale(-1f, 1f)
                MatrixFlip.VERTICAL -> setScale(1f, -1f)
            }
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
}
