/*
 * Forwards an entity to the DAO's insert and returns its deferred Completable for
 * RecordInsertFunction.
 */
package recorder.data

import io.reactivex.Completable

internal class RecordInsertAction(private val repository: RecordRepository) : (RecordEntity) -> Completable {
    override fun invoke(entity: RecordEntity): Completable {
        return repository.dao.insert(entity)
    }
}
