/*
 * Adapts EntityToRecordMapper to RxJava's Function so that Single.map in RecordLookupMapper can
 * convert a loaded entity.
 */
package recorder.data

import io.reactivex.functions.Function
import recorder.model.RecorderRecord

internal class EntityToRecordFunction(private val mapper: EntityToRecordMapper) : Function<RecordEntity, RecorderRecord> {
    override fun apply(t: RecordEntity): RecorderRecord {
        return mapper.invoke(t)
    }
}
