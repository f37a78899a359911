/*
 * Implements RecordDataSource over the Room DAO. Small helper classes convert between
 * RecorderRecord and RecordEntity and branch on counts. Every public operation subscribes on the
 * io scheduler, so the DAO's blocking calls run off the caller's thread.
 */
package recorder.data

import com.elvalia.filebox.recorder.client.RecordDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import recorder.mapper.RecordMapper
import recorder.model.RecorderRecord
import recorder.source.RecordDataSource

public class RecordRepository(
    internal val mapper: RecordMapper,
    roomRecorderDatabase: RecordDatabase,
) : RecordDataSource {

    /**
     * Fetched once at construction. The helper classes reach the DAO through this field.
     */
    internal val dao: RecordDao = roomRecorderDatabase.recordDao()

    /**
     * Counts first, then lets RecordLookupMapper choose between loading the row and emitting an
     * empty record.
     */
    override fun findRecord(url: String): Single<RecorderRecord> {
        return dao.countByUrl(url)
            .flatMap(LookupFlatMapFunction(RecordLookupMapper(this, url)))
            .subscribeOn(Schedulers.io())
    }

    /**
     * A url with no row completes without writing, because LastReadUpdater only updates when the
     * count is positive.
     */
    override fun updateLastRead(readAt: Long, url: String): Completable {
        return dao.countByUrl(url)
            .flatMapCompletable(LastReadUpdater(this, url, readAt)::invoke)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The record is converted to an entity and inserted only on subscription.
     */
    override fun insertRecord(record: RecorderRecord): Completable {
        return Single.just(record)
            .map(RecordToEntityMapper(this, record)::invoke)
            .flatMapCompletable(RecordInsertFunction(RecordInsertAction(this)))
            .subscribeOn(Schedulers.io())
    }

    override fun getAllRecords(): Single<List<RecorderRecord>> {
        return dao.getAll()
            .map { entities -> entities.map(EntityToRecordMapper(this)) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Deletes a single record through the list path, keyed only by its url.
     */
    override fun deleteRecord(record: RecorderRecord): Completable = delete(listOf(record))

    override fun delete(records: List<RecorderRecord>): Completable {
        return dao.deleteByUrls(records.map { it.url })
            .subscribeOn(Schedulers.io())
    }
}
