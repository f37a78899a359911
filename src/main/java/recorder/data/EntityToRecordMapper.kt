/*
 * Copies the nine entity fields into a RecorderRecord. It passes filePath second, right after url,
 * which differs from the entity's own field order.
 */
package recorder.data

import recorder.model.RecorderRecord

internal class EntityToRecordMapper(private val repository: RecordRepository) : (RecordEntity) -> RecorderRecord {
    override fun invoke(entity: RecordEntity): RecorderRecord {
        return RecorderRecord(entity.url, entity.filePath, entity.fileName, entity.encodedFileName, entity.fileExtension, entity.createdAt, entity.lastReadAt, entity.etag, entity.fileTotalLength)
    }
}
