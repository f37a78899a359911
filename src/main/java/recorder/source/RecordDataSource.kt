package recorder.source

import io.reactivex.Completable
import io.reactivex.Single
import recorder.model.RecorderRecord

interface RecordDataSource {

    /** The record of the url, or a record with an empty url when none is stored. */
    fun findRecord(url: String): Single<RecorderRecord>

    fun updateLastRead(readAt: Long, url: String): Completable

    fun insertRecord(record: RecorderRecord): Completable

    fun getAllRecords(): Single<List<RecorderRecord>>

    fun deleteRecord(record: RecorderRecord): Completable

    fun delete(records: List<RecorderRecord>): Completable
}
