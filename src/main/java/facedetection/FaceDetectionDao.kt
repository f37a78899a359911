/*
 * Room access to detected_photos rows: insert replaces a row that conflicts on its key, and lookup
 * by photo path returns null when nothing matches.
 */
package facedetection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDaoItem

@Dao
interface FaceDetectionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: FaceDetectionDaoItem)

    @Query("SELECT * FROM detected_photos WHERE photo_path = ?")
    fun getByPath(photoPath: String): FaceDetectionDaoItem?
}
