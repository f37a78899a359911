/*
 * Takes a url's row count and issues the last_read_at update only when the count is positive. With
 * zero rows it completes without writing anything.
 */
package recorder.data

import io.reactivex.Completable

internal class LastReadUpdater(private val repository: RecordRepository, private val url: String, private val readAt: Long) : (Int) -> Completable {
    override fun invoke(count: Int): Completable {
        return if (count > 0) {
            repository.dao.updateLastReadAt(readAt, url)
        } else {
            Completable.complete()
        }
    }
}
