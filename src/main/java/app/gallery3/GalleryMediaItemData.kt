package app.gallery3

import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDaoItem

/**
 * faceDetectionDaoItem is the photo's cached face-detection row, when one was looked up.
 */
data class GalleryMediaItemData(
    val galleryMediaItem: GalleryMediaData,
    val faceDetectionDaoItem: FaceDetectionDaoItem? = null
)
