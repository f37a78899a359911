/*
 * Sets last_read_at for the row with the given url: readAt binds to the first placeholder and url
 * to the second. Stepping once executes the update. A url with no row changes nothing. The
 * statement is closed in finally, even if binding throws.
 */
package recorder.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class UpdateLastReadQuery(
    private val readAt: Long,
    private val url: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        val _sql: String = "UPDATE record_entity SET last_read_at=? WHERE url = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, readAt)
            _argIndex = 2
            _stmt.bindText(_argIndex, url)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
