package app.facedetection

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDaoItem

/** Writes a [FaceDetectionDaoItem] row, replacing the row of the same photo path. */
class FaceDetectionDaoItemAdapter : EntityInsertAdapter<FaceDetectionDaoItem>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `detected_photos` (`photo_path`,`image_id`,`face_count`,`is_face_small`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: FaceDetectionDaoItem) {
        statement.bindText(1, entity.photoPath)
        statement.bindLong(2, entity.imageId)
        statement.bindLong(3, entity.faceCount.toLong())
        statement.bindLong(4, if (entity.isFaceSmall) 1L else 0L)
    }
}
