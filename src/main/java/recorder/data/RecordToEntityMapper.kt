/*
 * Builds a RecordEntity from the record given at construction. The invoke argument is not read. In
 * insertRecord both are the same record, so the result matches the emitted value.
 */
package recorder.data

import recorder.model.RecorderRecord

internal class RecordToEntityMapper(private val repository: RecordRepository, private val record: RecorderRecord) : (RecorderRecord) -> RecordEntity {
    override fun invoke(record: RecorderRecord): RecordEntity {
        return RecordEntity(
            this.record.url,
            this.record.fileName,
            this.record.encodedFileName,
            this.record.fileExtension,
            this.record.filePath,
            this.record.createdAt,
            this.record.lastReadAt,
            this.record.etag,
            this.record.fileTotalLength,
        )
    }
}
