/*
 * Deletes the record_entity rows for a list of urls over a raw SQLiteConnection, building one
 * placeholder per url and binding the urls in list order.
 */
package recorder.data

import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class DeleteRecordsByUrl(
    private val urls: List<String>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM record_entity WHERE url IN (")
        // Room's appendPlaceholders writes urls.size comma-separated question marks, so two urls
        // give "url IN (?,?)".
        appendPlaceholders(_stringBuilder, urls.size)
        _stringBuilder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        try {
            // SQLite bind indexes start at 1, so each url lines up with its placeholder in list
            // order.
            var _argIndex: Int = 1
            for (_item: String in urls) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // One step runs the DELETE, which returns no rows.
            _stmt.step()
        } finally {
            // Runs even when binding or stepping throws, so the statement is always released.
            _stmt.close()
        }
    }
}
