package app.gallery3

/**
 * faceDetectionDaoItem is typed Nothing?, so it can only ever be null.
 */
data class GalleryMediaItemData(
    val galleryMediaItem: GalleryMediaData,
    val faceDetectionDaoItem: Nothing? = null
)
