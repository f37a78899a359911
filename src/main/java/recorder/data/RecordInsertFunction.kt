/*
 * Adapts RecordInsertAction to RxJava's Function so that insertRecord's flatMapCompletable can
 * write the mapped entity.
 */
package recorder.data

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class RecordInsertFunction(private val insertAction: RecordInsertAction) : Function<RecordEntity, CompletableSource> {
    override fun apply(t: RecordEntity): CompletableSource {
        return insertAction.invoke(t)
    }
}
