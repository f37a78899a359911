/*
 * Builds a thumbnail for a video or image file and emits it as a single ThumbnailResult. Videos
 * use the platform's mini-kind thumbnail. Images are measured first, then decoded with a sample
 * size chosen from maxSize.
 */
package com.elvalia.imagesharelib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.provider.MediaStore
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class ThumbnailGenerator(
    private val thumbnailLoader: ImageShareMappings,
    private val filePath: String,
    private val maxSize: Int,
    private val mimeType: MimeType
) : SingleOnSubscribe<ThumbnailResult> {

    override fun subscribe(emitter: SingleEmitter<ThumbnailResult>) {
        var inSampleSize = 1
        val bitmap: Bitmap? = when (mimeType) {
            MimeType.VIDEO -> ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND)
            MimeType.IMAGE -> {
                val options = BitmapFactory.Options()
                // read only the dimensions first to pick a sample size
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, options)
                val outHeight = options.outHeight
                val outWidth = options.outWidth
                if (outHeight > maxSize || outWidth > maxSize) {
                    val halfHeight = outHeight / 2
                    val halfWidth = outWidth / 2
                    // Example with maxSize 1500 and a 4000x3000 image: the halves are 2000x1500.
                    // Sample size 1 passes both checks and 2 fails, so decoding uses 2 and yields
                    // about 2000x1500.
                    while (halfHeight / inSampleSize >= maxSize && halfWidth / inSampleSize >= maxSize) {
                        inSampleSize++
                    }
                }
                options.inJustDecodeBounds = false
                options.inSampleSize = inSampleSize
                BitmapFactory.decodeFile(filePath, options)
            }
            else -> null
        }
        // A failed decode or another mime type still succeeds, carrying a null bitmap.
        emitter.onSuccess(ThumbnailResult(bitmap))
    }
}
