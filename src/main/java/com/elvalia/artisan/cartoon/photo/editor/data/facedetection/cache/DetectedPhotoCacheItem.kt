/*
 * A Room row in the detected_photos table, keyed by photo path, that stores an image id, a face
 * count and whether a pro style request is allowed. Since the path is the primary key, each path
 * has at most one row.
 */
package com.elvalia.artisan.cartoon.photo.editor.data.facedetection.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "detected_photos")
data class DetectedPhotoCacheItem(
    @PrimaryKey
    @ColumnInfo(name = "photo_path")
    val photoPath: String,
    @ColumnInfo(name = "image_id")
    val imageId: Long,
    @ColumnInfo(name = "face_count")
    val faceCount: Int,
    @ColumnInfo(name = "pro_style_request_allowed")
    val proStyleRequestAllowed: Boolean
)
