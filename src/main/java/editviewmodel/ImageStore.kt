package editviewmodel

import android.graphics.Bitmap
import cache.CacheFileProvider
import com.elvalia.artisan.cartoon.photo.editor.utils.bitmap.BitmapLoader
import com.elvalia.croprectlib.ImageCropRectFragment
import request.BitmapLoadRequest
import java.io.File
import java.io.FileOutputStream

/** Reads the edit session's photo and writes its exports into the session's cache files. */
class ImageStore(val cacheFileProvider: CacheFileProvider) {

    /** The photo at [path], upright by its EXIF orientation and no larger than [maxSize], as the crop screen reads it. */
    fun loadPhoto(path: String, maxSize: Int = ImageCropRectFragment.MAX_BITMAP_SIZE): Bitmap? =
        BitmapLoader().loadBitmap(BitmapLoadRequest(path, true, maxSize)).blockingFirst()

    fun save(bitmap: Bitmap, name: String): File {
        val file = cacheFileProvider.file(name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }
}
