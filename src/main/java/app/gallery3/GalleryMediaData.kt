/*
 * Models a gallery entry as a sealed image-or-video type, so callers can match on it exhaustively;
 * each subclass overrides the shared uri, date and orientation and adds id and fileName.
 */
package app.gallery3

import android.net.Uri
import java.util.Date

sealed class GalleryMediaData(
    open val mediaUri: Uri,
    open val dateAdded: Date,
    open val orientation: Int
) {

    data class Image(
        val id: Long,
        override val mediaUri: Uri,
        override val dateAdded: Date,
        val fileName: String,
        override val orientation: Int
    ) : GalleryMediaData(mediaUri, dateAdded, orientation)

    /**
     * Only videos carry duration.
     */
    data class Video(
        val id: Long,
        override val mediaUri: Uri,
        override val dateAdded: Date,
        val fileName: String,
        override val orientation: Int,
        val duration: Long
    ) : GalleryMediaData(mediaUri, dateAdded, orientation)
}
