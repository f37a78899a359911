/*
 * Converts between RecorderRecord and DownloadRecord one field at a time. Neither direction
 * changes a value. Only four fields change their names: filePath and originalFilePath, createdAt
 * and timestamp, lastReadAt and lastModified, fileTotalLength and contentLength.
 */
package recorder.mapper

import app.filebox.DownloadRecord
import recorder.model.RecorderRecord

/**
 * The download's timestamp is stored as created_at and its lastModified as last_read_at.
 */
class RecordMapper {

    /**
     * url, fileName, encodedFileName, fileExtension and etag are copied under the same names.
     */
    fun toDownloadRecord(record: RecorderRecord) = DownloadRecord(
        url = record.url,
        originalFilePath = record.filePath,
        fileName = record.fileName,
        encodedFileName = record.encodedFileName,
        fileExtension = record.fileExtension,
        timestamp = record.createdAt,
        lastModified = record.lastReadAt,
        etag = record.etag,
        contentLength = record.fileTotalLength
    )

    fun toRecorderRecord(record: DownloadRecord) = RecorderRecord(
        url = record.url,
        filePath = record.originalFilePath,
        fileName = record.fileName,
        encodedFileName = record.encodedFileName,
        fileExtension = record.fileExtension,
        createdAt = record.timestamp,
        lastReadAt = record.lastModified,
        etag = record.etag,
        fileTotalLength = record.contentLength
    )
}
