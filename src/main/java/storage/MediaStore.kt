package storage

import android.content.Context
import android.provider.MediaStore.Images
import app.gallery3.GalleryMediaFilter
import gallery.mapper.OrientationMapper
import gallery.media.MediaStoreDataSource
import media.MediaItem
import media.MediaPage
import java.io.File

/** The device's photos, newest first, read a page at a time from the system media store. */
class MediaStore(context: Context) {

    private val dataSource = MediaStoreDataSource(context.applicationContext, OrientationMapper())

    /** The photos in rows [offset, offset + limit); rows whose file is gone are skipped. */
    fun loadImages(offset: Int, limit: Int): MediaPage {
        val cursor = dataSource.queryImages(
            arrayOf(Images.Media._ID, Images.Media.DATA),
            GalleryMediaFilter.All(emptyList())
        ) ?: return MediaPage(emptyList(), false)
        cursor.use {
            val items = ArrayList<MediaItem>()
            val idColumn = it.getColumnIndex(Images.Media._ID)
            val dataColumn = it.getColumnIndex(Images.Media.DATA)
            if (idColumn != -1 && dataColumn != -1 && it.moveToPosition(offset)) {
                var read = 0
                do {
                    val path = it.getString(dataColumn)
                    if (path != null && File(path).isFile) {
                        items.add(MediaItem(it.getLong(idColumn), path))
                    }
                    read++
                } while (read < limit && it.moveToNext())
            }
            return MediaPage(items, it.count > offset + limit)
        }
    }
}
