package app.facedetection

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDaoItem
import facedetection.FaceDetectionDao

@Suppress("ClassName")
class FaceDetectionDao_Impl(private val __db: RoomDatabase) : FaceDetectionDao {

    private val __insertAdapterOfFaceDetectionDaoItem = FaceDetectionDaoItemAdapter()

    override fun insert(item: FaceDetectionDaoItem) {
        performBlocking(__db, false, true) { connection ->
            __insertAdapterOfFaceDetectionDaoItem.insert(connection, item)
        }
    }

    override fun getByPath(photoPath: String): FaceDetectionDaoItem? {
        val sql = "SELECT * FROM detected_photos WHERE photo_path = ?"
        return performBlocking(__db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, photoPath)
                val pathIndex = getColumnIndexOrThrow(statement, "photo_path")
                val imageIdIndex = getColumnIndexOrThrow(statement, "image_id")
                val faceCountIndex = getColumnIndexOrThrow(statement, "face_count")
                val isFaceSmallIndex = getColumnIndexOrThrow(statement, "is_face_small")
                if (statement.step()) {
                    FaceDetectionDaoItem(
                        statement.getText(pathIndex),
                        statement.getLong(imageIdIndex),
                        statement.getLong(faceCountIndex).toInt(),
                        statement.getLong(isFaceSmallIndex) != 0L
                    )
                } else {
                    null
                }
            }
        }
    }
}
