package recorder.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/**
 * Reads the RecordEntity of the statement's current row.
 */
internal fun readRecordEntity(_stmt: SQLiteStatement): RecordEntity = RecordEntity(
    _stmt.getText(getColumnIndexOrThrow(_stmt, "url")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "file_name")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "encoded_file_name")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "file_extension")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "file_path")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "created_at")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "last_read_at")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "etag")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "file_total_length")),
)
