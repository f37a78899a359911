/*
 * Tells Room how to create, drop, open and validate the record database at schema version 3.
 * createAllTables builds record_entity and stores the constructor's identity string in
 * room_master_table. onValidateSchema builds the expected description of record_entity and
 * compares it with the table the connection actually holds. When they differ, it returns a failed
 * result that shows both descriptions. The other hooks start invalidation tracking on open and
 * remove FTS sync triggers before a migration.
 */
package recorder.data

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.elvalia.filebox.recorder.client.RecordDatabase_Impl

@Suppress("UNCHECKED_CAST", "LOCAL_VARIABLE_EARLY_DECLARATION")
public class RecordOpenDelegate(
    @JvmField
    public val `database`: RecordDatabase_Impl,
) : RoomOpenDelegate(3, "4824532f49b6be659dcdcc33eef29a4e", "56059cb6e08d6153964ffbcca4ba85d7") {
  /**
   * IF NOT EXISTS makes this a no-op for tables that already exist. The column list must agree
   * with onValidateSchema and with the insertion adapter's query.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `record_entity` (`url` TEXT NOT NULL, `file_name` TEXT NOT NULL, `encoded_file_name` TEXT NOT NULL, `file_extension` TEXT NOT NULL, `file_path` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `last_read_at` INTEGER NOT NULL, `etag` TEXT NOT NULL, `file_total_length` INTEGER NOT NULL, PRIMARY KEY(`url`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // A fixed row id makes INSERT OR REPLACE overwrite the single stored identity instead of
    // adding another row.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4824532f49b6be659dcdcc33eef29a4e')")
  }

  /**
   * Only record_entity is dropped; room_master_table stays. Destructive fallback relies on this
   * before tables are recreated.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `record_entity`")
  }

  public override fun onCreate(connection: SQLiteConnection): Unit = Unit

  public override fun onOpen(connection: SQLiteConnection) {
    // Runs on every open so that Room's invalidation tracker watches this connection.
    this.`database`.initInvalidationTracker(connection)
  }

  public override fun onPostMigrate(connection: SQLiteConnection): Unit = Unit

  public override fun onPreMigrate(connection: SQLiteConnection): Unit {
    // Removes FTS sync triggers before any migration step touches the tables.
    dropFtsSyncTriggers(connection)
  }

  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    val _columnsRecordEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The arguments are name, type, notNull, primary-key position, default value and creation
    // source. url alone has position 1, which makes it the sole primary key; the others have 0.
    _columnsRecordEntity.put("url", TableInfo.Column("url", "TEXT", true, 1, null, 1))
    _columnsRecordEntity.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0, null, 1))
    _columnsRecordEntity.put("encoded_file_name", TableInfo.Column("encoded_file_name", "TEXT", true, 0,
        null, 1))
    _columnsRecordEntity.put("file_extension", TableInfo.Column("file_extension", "TEXT", true, 0, null,
        1))
    _columnsRecordEntity.put("file_path", TableInfo.Column("file_path", "TEXT", true, 0, null, 1))
    _columnsRecordEntity.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
    _columnsRecordEntity.put("last_read_at", TableInfo.Column("last_read_at", "INTEGER", true, 0, null, 1))
    _columnsRecordEntity.put("etag", TableInfo.Column("etag", "TEXT", true, 0, null, 1))
    _columnsRecordEntity.put("file_total_length", TableInfo.Column("file_total_length", "INTEGER", true, 0,
        null, 1))
    // Both sets are empty, so any foreign key or index found on the existing table makes the two
    // descriptions unequal and fails validation.
    val _foreignKeysRecordEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesRecordEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoRecordEntity: TableInfo = TableInfo("record_entity", _columnsRecordEntity, _foreignKeysRecordEntity, _indicesRecordEntity)
    // Reads the live table's columns, keys and indices from the connection for the comparison
    // below.
    val _existingRecordEntity: TableInfo = TableInfo.read(connection, "record_entity")
    if (!_infoRecordEntity.equals(_existingRecordEntity)) {
      return RoomOpenDelegate.ValidationResult(false, "record_entity(com.elvalia.filebox.recorder.client.RecordEntity).\n"
              + " Expected:\n" + _infoRecordEntity + "\n"
              + " Found:\n" + _existingRecordEntity)
    }
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
