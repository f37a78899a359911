/*
 * Implements RecordDao by wrapping each query object in an Rx Single or Completable that calls
 * Room's performBlocking when subscribed. No database work happens until something subscribes.
 * Reads pass the flag pair (true, false), marking them read-only without a transaction. Writes
 * pass (false, true), running them writable inside a transaction. Inserts go through the one
 * RecordInsertionAdapter created at construction.
 */
package recorder.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Single

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LOCAL_VARIABLE_EARLY_DECLARATION")
public class RecordDao_Impl(
    private val `__db`: RoomDatabase,
) : RecordDao {
    /**
     * Internal so that InsertRecordQuery can reach it. It is created once in init and reused for
     * every insert.
     */
    internal val `__insertionAdapterOfRecordEntity`: RecordInsertionAdapter

    init {
        this.`__insertionAdapterOfRecordEntity` = RecordInsertionAdapter()
    }

    // Loads the stored entity for the given url
    public override fun findByUrl(url: String): Single<RecordEntity> =
        Single.fromCallable { performBlocking(__db, true, false, FindRecordByUrl(url)) }

    public override fun updateLastReadAt(readAt: Long, url: String): Completable =
        Completable.fromAction { performBlocking(__db, false, true, UpdateLastReadQuery(readAt, url)) }

    public override fun insert(recordEntity: RecordEntity): Completable =
        Completable.fromAction { performBlocking(__db, false, true, InsertRecordQuery(this, recordEntity)) }

    /**
     * The count is read before findByUrl and updateLastReadAt run, letting the repository branch
     * on whether a row exists.
     */
    public override fun countByUrl(url: String): Single<Int> =
        Single.fromCallable { performBlocking(__db, true, false, CountRecordByUrl(url)) }

    public override fun getAll(): Single<List<RecordEntity>> =
        Single.fromCallable { performBlocking(__db, true, false, SelectAllRecords()) }

    public override fun deleteByUrls(urls: List<String>): Completable =
        Completable.fromAction { performBlocking(__db, false, true, DeleteRecordsByUrl(urls)) }

    internal class RecordInsertionAdapter : EntityInsertAdapter<RecordEntity>() {
        /**
         * url is the primary key, so inserting a url that already exists replaces the whole
         * existing row.
         */
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `record_entity` (`url`,`file_name`,`encoded_file_name`,`file_extension`,`file_path`,`created_at`,`last_read_at`,`etag`,`file_total_length`) VALUES (?,?,?,?,?,?,?,?,?)"

        /**
         * Indices 1 to 9 must follow the column order in createQuery, not the entity's field
         * order. For example, file_path is bound at 5, after file_extension.
         */
        public override fun bind(statement: SQLiteStatement, entity: RecordEntity) {
            statement.bindText(1, entity.url)
            statement.bindText(2, entity.fileName)
            statement.bindText(3, entity.encodedFileName)
            statement.bindText(4, entity.fileExtension)
            statement.bindText(5, entity.filePath)
            val _tmpCreatedAt: Long = entity.createdAt
            statement.bindLong(6, _tmpCreatedAt)
            val _tmpLastReadAt: Long = entity.lastReadAt
            statement.bindLong(7, _tmpLastReadAt)
            statement.bindText(8, entity.etag)
            val _tmpFileTotalLength: Long = entity.fileTotalLength
            statement.bindLong(9, _tmpFileTotalLength)
        }
    }
}
