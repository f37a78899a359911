package com.elvalia.gallerylib.data.datasource.facedetection.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One photo's cached face-detection result, keyed by its path. */
@Entity(tableName = "detected_photos")
data class FaceDetectionDaoItem(
    @PrimaryKey
    @ColumnInfo(name = "photo_path")
    val photoPath: String,
    @ColumnInfo(name = "image_id")
    val imageId: Long,
    @ColumnInfo(name = "face_count")
    val faceCount: Int,
    @ColumnInfo(name = "is_face_small")
    val isFaceSmall: Boolean
)
