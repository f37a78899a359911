/*
 * Describes the Room schema of the face detection database's detected_photos table and handles the
 * calls Room makes while opening it. Room runs createAllTables to build the table and stamp
 * room_master_table, onOpen to set up invalidation tracking on the connection, and onPreMigrate
 * before migrations to drop FTS sync triggers. onValidateSchema rebuilds the expected table layout
 * in code and compares it with what SQLite reports, so it must stay in step with the CREATE TABLE
 * statement.
 */
package app.facedetection

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDatabase_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * The first string must equal the identity hash that createAllTables writes into room_master_table.
 */
class FaceDetectionOpenCallback(@JvmField val db: FaceDetectionDatabase_Impl) : RoomOpenDelegate(
    1,
    "677c50f9b8558fc9122a8127b3e0df8d",
    "4e757c1d2801e59f3ec1ae5b0c84c117"
) {
    /**
     * Both CREATE statements use IF NOT EXISTS, so running this on a database that already has the
     * tables leaves them untouched.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `detected_photos` (`photo_path` TEXT NOT NULL, `image_id` INTEGER NOT NULL, `face_count` INTEGER NOT NULL, `is_face_small` INTEGER NOT NULL, PRIMARY KEY(`photo_path`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if this runs
        // again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '677c50f9b8558fc9122a8127b3e0df8d')")
    }

    /**
     * Only detected_photos is dropped here; room_master_table is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `detected_photos`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs on every open and passes the live connection to the database's invalidation tracker.
     */
    override fun onOpen(connection: SQLiteConnection) {
        db.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // LinkedHashMap keeps the columns in the order they are added.
        val _columnsDetectedPhotos: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // These entries must match the CREATE TABLE in createAllTables, or onValidateSchema reports a mismatch. Only photo_path
        // has 1 first, as the sole key column.
        _columnsDetectedPhotos.put("photo_path", TableInfo.Column("photo_path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetectedPhotos.put("image_id", TableInfo.Column("image_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetectedPhotos.put("face_count", TableInfo.Column("face_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetectedPhotos.put("is_face_small", TableInfo.Column("is_face_small", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDetectedPhotos: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesDetectedPhotos: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoDetectedPhotos: TableInfo = TableInfo("detected_photos", _columnsDetectedPhotos, _foreignKeysDetectedPhotos, _indicesDetectedPhotos)
        // Reads the columns, foreign keys and indices that the live table actually has.
        val _existingDetectedPhotos: TableInfo = TableInfo.read(connection, "detected_photos")
        // Any difference, such as a changed column type or nullability, fails validation.
        if (!_infoDetectedPhotos.equals(_existingDetectedPhotos)) {
            // The message shows both the expected and found layouts, which makes a mismatch easy
            // to spot.
            return RoomOpenDelegate.ValidationResult(false, "detected_photos(com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDaoItem).\n Expected:\n" + _infoDetectedPhotos + "\n Found:\n" + _existingDetectedPhotos)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
