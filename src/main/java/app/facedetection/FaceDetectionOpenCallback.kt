package app.facedetection

import androidx.room.t_2
import androidx.room.util.i_2
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDatabase_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * The first string must equal the identity hash that a writes into room_master_table.
 */
class FaceDetectionOpenCallback(@JvmField val db: FaceDetectionDatabase_Impl) : t_2(
    1,
    "677c50f9b8558fc9122a8127b3e0df8d",
    "4e757c1d2801e59f3ec1ae5b0c84c117"
) {
    override fun a(connection: a6.b_2) {
        // photo_path is the primary key, so there is one row per path; IF NOT EXISTS makes reruns
        // harmless.
        a6.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `detected_photos` (`photo_path` TEXT NOT NULL, `image_id` INTEGER NOT NULL, `face_count` INTEGER NOT NULL, `is_face_small` INTEGER NOT NULL, PRIMARY KEY(`photo_path`))")
        a6.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps a single hash row.
        a6.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '677c50f9b8558fc9122a8127b3e0df8d')")
    }

    override fun b(connection: a6.b_2) {
        a6.a_2.a(connection, "DROP TABLE IF EXISTS `detected_photos`")
    }

    override fun c(connection: a6.b_2) {
    }

    override fun d(connection: a6.b_2) {
        db.r(connection)
    }

    override fun e(connection: a6.b_2) {
    }

    override fun f(connection: a6.b_2) {
        androidx.room.util.b_2.a(connection)
    }

    override fun g(connection: a6.b_2): t_2.a_2 {
        val _columnsDetectedPhotos: MutableMap<String, i_2.a_2> = LinkedHashMap()
        // These entries must match the CREATE TABLE in a, or g reports a mismatch. Only photo_path
        // has 1 first, as the sole key column.
        _columnsDetectedPhotos.put("photo_path", i_2.a_2(1, "photo_path", "TEXT", null, true, 1))
        _columnsDetectedPhotos.put("image_id", i_2.a_2(0, "image_id", "INTEGER", null, true, 1))
        _columnsDetectedPhotos.put("face_count", i_2.a_2(0, "face_count", "INTEGER", null, true, 1))
        _columnsDetectedPhotos.put("is_face_small", i_2.a_2(0, "is_face_small", "INTEGER", null, true, 1))
        val _foreignKeysDetectedPhotos: MutableSet<i_2.c_2> = LinkedHashSet()
        // No foreign keys or indices are expected, so any found on the table cause a mismatch.
        val _indicesDetectedPhotos: MutableSet<i_2.d_2> = LinkedHashSet()
        val _infoDetectedPhotos: i_2 = i_2("detected_photos", _columnsDetectedPhotos, _foreignKeysDetectedPhotos, _indicesDetectedPhotos)
        val _existingDetectedPhotos: i_2 = i_2.b_2.a(connection, "detected_photos")
        // Any difference yields false, with the expected and found layouts in the message.
        if (!_infoDetectedPhotos.equals(_existingDetectedPhotos)) {
            return t_2.a_2(false, "detected_photos(com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDaoItem).\n Expected:\n" + _infoDetectedPhotos + "\n Found:\n" + _existingDetectedPhotos)
        }
        return t_2.a_2(true, null)
    }
}
