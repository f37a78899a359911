package recorder.model

/**
 * A stored FileBox record: the url, its local file, the download time (createdAt), the last read
 * time and the server's etag and length.
 */
data class RecorderRecord(
    val url: String,
    val filePath: String,
    val fileName: String,
    val encodedFileName: String,
    val fileExtension: String,
    val createdAt: Long,
    val lastReadAt: Long,
    val etag: String,
    val fileTotalLength: Long
)
