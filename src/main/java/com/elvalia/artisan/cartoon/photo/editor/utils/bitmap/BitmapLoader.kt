/*
 * Turns a BitmapLoadRequest into a bitmap in three steps. A bounds-only decode reads the size, a
 * power-of-two sample size cuts memory use during the real decode, and one Matrix then scales the
 * result down to maxSize and applies the EXIF orientation. The work runs inside
 * Observable.fromCallable, so nothing happens until subscription, on whatever scheduler the caller
 * chooses, and exceptions arrive as onError.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import io.reactivex.Observable
import request.BitmapLoadRequest
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.max

/** Decodes image files into bitmaps no larger than asked, upright by their EXIF orientation. */
class BitmapLoader {

    fun loadBitmap(request: BitmapLoadRequest): Observable<Bitmap> = Observable.fromCallable { decode(request) }

    private fun decode(request: BitmapLoadRequest): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decodeFile(request.filePath, bounds)
        // A bounds-only decode returns no bitmap, and sizes that are not positive mean the file
        // could not be read as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw FileNotFoundException("Not an image: ${request.filePath}")
        }
        var sampleSize = 1
        // Doubles while the longest side divided by twice the sample is still at least maxSize.
        // For example, 4000 px with maxSize 1000 goes 1 to 2 (4000/2 = 2000), then 2 to 4 (4000/4
        // = 1000), and stops at 4000/8 = 500, so the sample is 4 and the decode is about 1000 px.
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= request.maxSize) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = decodeFile(request.filePath, options)
            ?: throw FileNotFoundException("Can not decode: ${request.filePath}")

        val matrix = Matrix()
        val longest = max(decoded.width, decoded.height)
        // Sampling only gets near maxSize. For example, 3000 px with maxSize 1000 stops at sample
        // 2 (3000/4 = 750), decodes about 1500 px, and is then scaled by 1000/1500.
        if (longest > request.maxSize) {
            val scale = request.maxSize.toFloat() / longest
            matrix.postScale(scale, scale)
        }
        if (request.applyExifOrientation) {
            applyOrientation(matrix, ExifInterface(request.filePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            ))
        }
        // With no scaling and a normal orientation, the decoded bitmap is returned as is and no
        // copy is made.
        if (matrix.isIdentity) return decoded
        val result = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        // createBitmap may return the source itself, so the decoded bitmap is recycled only when a
        // new one was made.
        if (result !== decoded) decoded.recycle()
        return result
    }

    /**
     * use closes the stream even if decoding throws, and a missing file throws
     * FileNotFoundException when the stream is opened.
     */
    private fun decodeFile(filePath: String, options: BitmapFactory.Options): Bitmap? =
        File(filePath).inputStream().use { BitmapFactory.decodeStream(it, null, options) }

    /**
     * Each step is applied after the downscale already in the matrix; orientations not listed,
     * such as normal or undefined, leave the matrix as it is.
     */
    private fun applyOrientation(matrix: Matrix, orientation: Int) {
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.postRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
    }
}
