/*
 * Queries MediaStore for images or videos and reduces the rows to one entry per bucket ID. Both
 * load methods build a NOT LIKE filter from the excluded words, query the external content URI,
 * and pass the cursor to parseFolders, which keeps the latest-dated row of each bucket as its
 * preview. A failed query gives an empty list; a parse error is reported and the folders collected
 * so far are returned.
 */
package gallerymedia

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import libraries.ErrorReporter

class GalleryFolderRepository(val context: Context) {

    companion object {
        /**
         * Missing bucket name or date columns fall back to empty text and 0, but a missing bucket
         * ID, data or size column makes getColumnIndexOrThrow throw into the catch below.
         */
        fun parseFolders(cursor: Cursor?): List<GalleryFolderItem> {
            if (cursor == null) {
                return emptyList()
            }

            // Keyed by bucket ID, so rows whose bucket ID is null share one entry.
            val imageFolderMap = HashMap<String, GalleryFolderItem>()

            try {
                while (cursor.moveToNext()) {
                    val folderId =
                        cursor.getStringOrNull(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                            ?: ""
                    val folderName =
                        cursor.getStringOrNull(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                            ?: ""
                    val previewFileUri =
                        cursor.getStringOrNull(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                            ?: ""
                    val lastModified =
                        cursor.getLongOrNull(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                            ?: 0L
                    val fileSize =
                        cursor.getLongOrNull(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                            ?: 0L

                    // Rows with size 0 or a null size are dropped, so a bucket holding only such
                    // files never appears.
                    if (fileSize == 0L) {
                        continue
                    }

                    if (imageFolderMap.containsKey(folderId)) {
                        imageFolderMap[folderId]?.let {
                            // Strictly later wins: rows dated 100 then 200 leave the 200 row as
                            // preview, while a tie keeps the earlier row.
                            if (lastModified > it.lastModified) {
                                it.previewFileUri = previewFileUri
                                it.lastModified = lastModified
                            }
                        }
                    } else {
                        imageFolderMap[folderId] = GalleryFolderItem(
                            folderId, folderName, previewFileUri, lastModified
                        )
                    }
                }
            } catch (e: Exception) {
                if (ErrorReporter.listener == null) {
                    Log.e(
                        "LyrebirdErrorReporter",
                        "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
                    )
                }
                ErrorReporter.listener?.reportError(e)
                e.printStackTrace()
            }

            // HashMap values have no defined order, so callers get folders in no particular order.
            return imageFolderMap.values.toList()
        }

        /**
         * Emits one placeholder per word joined by AND, e.g. two words give DATA NOT LIKE ? AND
         * DATA NOT LIKE ?; buildSelectionArgs must supply matching args in the same order.
         */
        fun buildSelection(excludedWords: List<String>): String {
            if (excludedWords.isEmpty()) return ""
            val sb = StringBuilder()
            sb.append("${MediaStore.Images.Media.DATA} NOT LIKE ?")
            for (i in 1 until excludedWords.size) {
                sb.append(" AND ${MediaStore.Images.Media.DATA} NOT LIKE ?")
            }
            return sb.toString()
        }

        fun buildSelectionArgs(excludedWords: List<String>): Array<String> {
            // Wrapping in % matches the word anywhere in the path, so "tmp" excludes any path
            // containing tmp.
            return excludedWords.map { "%$it%" }.toTypedArray()
        }

        // Reads the column, or null when the column is missing.
        private fun Cursor.getStringOrNull(columnIndex: Int): String? =
            if (columnIndex != -1) getString(columnIndex) else null

        // Reads the column, or null when the column is missing.
        private fun Cursor.getLongOrNull(columnIndex: Int): Long? =
            if (columnIndex != -1) getLong(columnIndex) else null
    }

    fun loadImageFolders(excludedWords: List<String>): List<GalleryFolderItem> {
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Files.FileColumns.SIZE
        )

        // Any exception from building the URI or querying becomes a null cursor; use closes the
        // cursor after parsing and skips null.
        return runCatching {
            var imageUri: Uri? =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q, asks for the unredacted original of each item.
                imageUri = imageUri?.let { MediaStore.setRequireOriginal(it) }
            }

            context.contentResolver.query(
                imageUri!!,
                projection,
                buildSelection(excludedWords),
                buildSelectionArgs(excludedWords),
                null
            )
        }.getOrNull().use { cursor ->
            parseFolders(cursor)
        }
    }

    /**
     * Same flow as loadImageFolders with the video columns; the size column comes from the shared
     * Files columns.
     */
    fun loadVideoFolders(excludedWords: List<String>): List<GalleryFolderItem> {
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Files.FileColumns.SIZE
        )

        return runCatching {
            var videoUri: Uri? = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                videoUri = videoUri?.let { MediaStore.setRequireOriginal(it) }
            }

            context.contentResolver.query(
                videoUri!!,
                projection,
                buildSelection(excludedWords),
                buildSelectionArgs(excludedWords),
                null
            )
        }.getOrNull().use { cursor ->
            parseFolders(cursor)
        }
    }
}
