package gallery.media

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.elvalia.gallerylib.data.common.extensions.FileExtension
import libraries.ErrorReporter
import gallery.mapper.OrientationMapper
import app.gallery3.GalleryMediaData
import app.gallery3.GalleryMediaFilter
import gallery.util.MediaUriChecker
import java.util.Date
import java.util.concurrent.TimeUnit

class MediaStoreDataSource(
    private val appContext: Context,
    orientationMapper: OrientationMapper,
) {
    /**
     * @param projection explain which columns you want query
     * @param filter explain which criteria you want to query
     */
    fun queryImages(
        projection: Array<String>,
        filter: GalleryMediaFilter,
    ): Cursor? {
        val selection =
            when (filter) {
                is GalleryMediaFilter.All -> {
                    if (filter.excludedFolderNames.isEmpty()) {
                        null
                    } else {
                        filter.excludedFolderNames.joinToString(separator = " AND ") {
                            "${MediaStore.Images.Media.DATA} NOT LIKE ?"
                        }
                    }
                }

                is GalleryMediaFilter.Single -> {
                    "${MediaStore.Images.Media.DATA} like ? "
                }
            }

        val selectionArgs = when (filter) {
            is GalleryMediaFilter.All -> {
                if (filter.excludedFolderNames.isEmpty()) null else filter.excludedFolderNames.map { path -> "%$path%" }
                    .toTypedArray()
            }

            is GalleryMediaFilter.Single -> {
                arrayOf("%${filter.folderName}%")
            }
        }

        return runCatching {
            var contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentUri = MediaStore.setRequireOriginal(contentUri)
            }

            appContext.contentResolver.query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Images.Media.DATE_ADDED} DESC",
            )
        }.getOrNull()
    }

    fun loadImages(
        maxCount: Int,
        readCount: Int,
        galleryMediaFilter: GalleryMediaFilter,
    ): List<GalleryMediaData> {
        val galleryMediaDataList = mutableListOf<GalleryMediaData>()
        var cursor: Cursor? = null
        try {
            val projection = prepareProjection()
            cursor = queryImages(
                projection = projection,
                filter = galleryMediaFilter,
            ) ?: return emptyList()

            if (readCount > 0) {
                cursor.moveToPosition(readCount - 1)
            }

            var localReadCount = 0

            while (cursor.moveToNext()) {

                localReadCount++

                val id = cursor.getColumnIndex(MediaStore.Images.Media._ID).let {
                    if (it != -1) {
                        cursor.getLong(it)
                    } else {
                        null
                    }
                }

                val path = cursor.getColumnIndex(MediaStore.Images.Media.DATA).let {
                    if (it != -1) {
                        cursor.getString(it)
                    } else {
                        null
                    }
                }

                val dateMilliSeconds =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED).let {
                        if (it != -1) {
                            cursor.getLong(it)
                        } else {
                            0L
                        }
                    }

                val date = Date(TimeUnit.SECONDS.toMillis(dateMilliSeconds))

                val orientation =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION).let {
                        if (it != -1) {
                            cursor.getInt(it)
                        } else {
                            0
                        }
                    }

                val size =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE).let {
                        if (it != -1) {
                            cursor.getLong(it)
                        } else {
                            null
                        }
                    } ?: 0L

                if (id != null && path != null && size > 0 && MediaUriChecker.isValid(Uri.parse(path))) {
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id,
                    )

                    val displayName = path.substring(path.lastIndexOf("/") + 1)

                    galleryMediaDataList.add(
                        element = GalleryMediaData.Image(
                            id = id,
                            mediaUri = contentUri,
                            dateAdded = date,
                            fileName = displayName,
                            orientation = orientation.orientationExifDegree,
                        ),
                    )
                }

                if (localReadCount >= maxCount) {
                    break
                }
            }
        } catch (e: Exception) {
            reportError(e)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return galleryMediaDataList
    }

    private fun prepareProjection(): Array<String> {
        return arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.ORIENTATION,
            MediaStore.Images.ImageColumns.SIZE,
        )
    }

    fun queryVideos(
        projection: Array<String>,
        filter: GalleryMediaFilter,
    ): Cursor? {
        val selection =
            when (filter) {
                is GalleryMediaFilter.All -> {
                    ""
                }

                is GalleryMediaFilter.Single -> {
                    "${MediaStore.Video.Media.DATA} like ? "
                }
            }

        val selectionArgs = when (filter) {
            is GalleryMediaFilter.All -> {
                emptyArray<String>()
            }

            is GalleryMediaFilter.Single -> arrayOf("%${filter.folderName}%")
        }

        return runCatching {
            var contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentUri = MediaStore.setRequireOriginal(contentUri)
            }

            appContext.contentResolver.query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Video.Media.DATE_ADDED} DESC",
            )
        }.getOrNull()
    }

    fun loadVideos(
        maxCount: Int,
        readCount: Int,
        galleryMediaFilter: GalleryMediaFilter,
    ): List<GalleryMediaData> {
        val galleryMediaDataList = mutableListOf<GalleryMediaData>()
        var cursor: Cursor? = null

        try {
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.ORIENTATION,
                MediaStore.Video.Media.SIZE,
            )

            cursor = queryVideos(
                projection = projection,
                filter = galleryMediaFilter,
            ) ?: return emptyList()

            if (readCount > 0) {
                cursor.moveToPosition(readCount - 1)
            }

            var localReadCount = 0

            while (cursor.moveToNext()) {
                localReadCount++

                val id = cursor.getColumnIndex(MediaStore.Video.Media._ID).let {
                    if (it != -1) {
                        cursor.getLong(it)
                    } else {
                        null
                    }
                }

                val path = cursor.getColumnIndex(MediaStore.Video.Media.DATA).let {
                    if (it != -1) {
                        cursor.getString(it)
                    } else {
                        null
                    }
                }

                val dateMilliSeconds =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED).let {
                        if (it != -1) {
                            cursor.getLong(it)
                        } else {
                            0L
                        }
                    }

                val date = Date(TimeUnit.SECONDS.toMillis(dateMilliSeconds))

                val duration =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION).let {
                        if (it != -1) {
                            cursor.getLong(it)
                        } else {
                            null
                        }
                    } ?: 0L

                val orientation =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ORIENTATION).let {
                        if (it != -1) {
                            cursor.getInt(it)
                        } else {
                            0
                        }
                    }

                val size =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE).let {
                        if (it != -1) {
                            cursor.getLong(it)
                        } else {
                            null
                        }
                    } ?: 0L

                if (path != null && id != null && size > 0) {
                    val uri = Uri.parse(path)

                    val isMp4 = uri.path?.lowercase()?.endsWith(FileExtension.MP4.extensionName)
                        ?: false
                    val isVideo = uri.path?.contains("video") ?: false

                    if (isMp4 || isVideo) {
                        if (duration > 0) {

                            val contentUri: Uri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                id,
                            )

                            val displayName = path.substring(path.lastIndexOf("/") + 1)

                            galleryMediaDataList.add(
                                element = GalleryMediaData.Video(
                                    id = id,
                                    mediaUri = contentUri,
                                    dateAdded = date,
                                    fileName = displayName,
                                    orientation = orientation.orientationExifDegree,
                                    duration = duration,
                                ),
                            )
                        }
                    }
                }

                if (localReadCount >= maxCount) {
                    break
                }
            }
        } catch (e: Exception) {
            reportError(e)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return galleryMediaDataList
    }

    private fun reportError(throwable: Throwable) {
        if (ErrorReporter.listener == null) {
            Log.e(
                "LyrebirdErrorReporter",
                "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?",
            )
        }
        ErrorReporter.listener?.reportError(throwable)
    }
}

/** Maps a rotation in degrees to the matching EXIF orientation value. */
private val Int.orientationExifDegree: Int
    get() = when (this) {
        0 -> 1
        90 -> 6
        180 -> 3
        270 -> 8
        else -> 0
    }
