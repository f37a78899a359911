/*
 * Counts the rows of record_entity with the given url, as a function over the open connection that
 * RecordDao_Impl.countByUrl passes to Room's performBlocking. The statement is prepared, bound,
 * stepped once, and closed in finally even if binding or reading throws.
 */
package recorder.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class CountRecordByUrl(
    private val url: String,
) : (SQLiteConnection) -> Int? {
    override fun invoke(_connection: SQLiteConnection): Int? {
        val _sql: String = "SELECT COUNT(*) FROM record_entity WHERE url = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, url)
            val _result: Int?
            if (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _result = null
                } else {
                    _result = _stmt.getLong(0).toInt()
                }
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
