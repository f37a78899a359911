/*
 * Defines the Room table row for one recorded file, keyed by url, so each url holds at most one
 * row. Every column is non-null. The three Long fields become INTEGER columns, and the other
 * fields become TEXT columns.
 */
package recorder.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "record_entity")
public class RecordEntity(
    @ColumnInfo(name = "url")
    @PrimaryKey
    public val url: String,
    @ColumnInfo(name = "file_name")
    public val fileName: String,
    @ColumnInfo(name = "encoded_file_name")
    public val encodedFileName: String,
    @ColumnInfo(name = "file_extension")
    public val fileExtension: String,
    @ColumnInfo(name = "file_path")
    public val filePath: String,
    @ColumnInfo(name = "created_at")
    public val createdAt: Long,
    @ColumnInfo(name = "last_read_at")
    public val lastReadAt: Long,
    @ColumnInfo(name = "etag")
    public val etag: String,
    @ColumnInfo(name = "file_total_length")
    public val fileTotalLength: Long,
)
