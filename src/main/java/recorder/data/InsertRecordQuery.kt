/*
 * Hands one entity to the DAO's insertion adapter on the connection Room supplies, writing it with
 * INSERT OR REPLACE.
 */
package recorder.data

import androidx.sqlite.SQLiteConnection

internal class InsertRecordQuery(
    private val dao: RecordDao_Impl,
    private val entity: RecordEntity?,
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        dao.`__insertionAdapterOfRecordEntity`.insert(_connection, entity)
    }
}
