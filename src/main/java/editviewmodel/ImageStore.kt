package editviewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cache.CacheFileProvider
import java.io.File
import java.io.FileOutputStream

/** Reads the edit session's photo and writes its exports into the session's cache files. */
class ImageStore(val cacheFileProvider: CacheFileProvider) {

    /** The photo at [path], scaled down by powers of two until its longer side is at most [maxSize]. */
    fun loadPhoto(path: String, maxSize: Int = 1200): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        File(path).inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSize) sample *= 2
        return File(path).inputStream().use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        }
    }

    fun save(bitmap: Bitmap, name: String): File {
        val file = cacheFileProvider.file(name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }
}
