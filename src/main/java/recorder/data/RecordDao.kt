/*
 * Room DAO for record_entity rows keyed by url. Each method returns an RxJava Single or
 * Completable, and the query runs when that is subscribed.
 */
package recorder.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RecordDao {

    /**
     * When no row matches, Room's Single signals an EmptyResultSetException error instead of
     * emitting a value.
     */
    @Query("SELECT * FROM record_entity WHERE url = :url")
    fun findByUrl(url: String): Single<RecordEntity>

    @Query("UPDATE record_entity SET last_read_at=:readAt WHERE url = :url")
    fun updateLastReadAt(readAt: Long, url: String): Completable

    /**
     * On a conflict the existing row is replaced by recordEntity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recordEntity: RecordEntity): Completable

    /**
     * Gives 0 for an absent url, so callers can test whether a record exists without the error
     * that findByUrl raises.
     */
    @Query("SELECT COUNT(*) FROM record_entity WHERE url = :url")
    fun countByUrl(url: String): Single<Int>

    @Query("SELECT * FROM record_entity")
    fun getAll(): Single<List<RecordEntity>>

    /**
     * Room expands :urls into one placeholder per list element.
     */
    @Query("DELETE FROM record_entity WHERE url IN (:urls)")
    fun deleteByUrls(urls: List<String>): Completable
}
