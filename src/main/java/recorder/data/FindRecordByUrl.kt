/*
 * Reads the record_entity row for one url into a RecordEntity, or returns null when no row
 * matches.
 */
package recorder.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class FindRecordByUrl(
    private val url: String,
) : (SQLiteConnection) -> RecordEntity? {
    override fun invoke(_connection: SQLiteConnection): RecordEntity? {
        val _sql: String = "SELECT * FROM record_entity WHERE url = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.bindText(1, url)
            // Only the first matching row is read, and step() is false when there is none.
            return if (_stmt.step()) readRecordEntity(_stmt) else null
        } finally {
            _stmt.close()
        }
    }
}
