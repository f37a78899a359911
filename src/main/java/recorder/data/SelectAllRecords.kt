/*
 * Reads every record_entity row into a list over a raw SQLiteConnection.
 */
package recorder.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class SelectAllRecords : (SQLiteConnection) -> List<RecordEntity> {
    override fun invoke(_connection: SQLiteConnection): List<RecordEntity> {
        val _sql: String = "SELECT * FROM record_entity"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<RecordEntity> = mutableListOf()
            // step() moves one row forward and returns false after the last row, so an empty table
            // gives an empty list.
            while (_stmt.step()) {
                _result.add(readRecordEntity(_stmt))
            }
            return _result
        } finally {
            // Closed whether the loop finishes or throws.
            _stmt.close()
        }
    }
}
