/*
 * Picks findRecord's result from a url's row count. A positive count loads the stored entity and
 * maps it to a RecorderRecord. Zero yields a record whose strings are empty and whose numbers are
 * zero, without touching findByUrl.
 */
package recorder.data

import io.reactivex.Single
import recorder.model.RecorderRecord

internal class RecordLookupMapper(private val repository: RecordRepository, private val url: String) : (Int) -> Single<RecorderRecord> {
    override fun invoke(count: Int): Single<RecorderRecord> {
        return if (count > 0) {
            repository.dao.findByUrl(url)
                .map(EntityToRecordFunction(EntityToRecordMapper(repository)))
        } else {
            // Nothing stored for this url: emit an empty record
            Single.just(RecorderRecord("", "", "", "", "", 0, 0, "", 0))
        }
    }
}
