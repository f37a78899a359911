/*
 * Wraps RecordLookupMapper as an RxJava Function so that findRecord's flatMap can turn a url's
 * count into a record Single.
 */
package recorder.data

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import recorder.model.RecorderRecord

internal class LookupFlatMapFunction(private val mapper: RecordLookupMapper) : Function<Int, SingleSource<RecorderRecord>> {
    override fun apply(t: Int): SingleSource<RecorderRecord> {
        return mapper.invoke(t)
    }
}
