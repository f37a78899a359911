package app.filebox

import java.util.Date

/**
 * One downloaded url: the local file at originalFilePath, the download time (timestamp), the last
 * time the record was touched (lastModified) and the server's etag and length.
 */
data class DownloadRecord(
    val url: String,
    val originalFilePath: String,
    val fileName: String,
    val encodedFileName: String,
    val fileExtension: String,
    val timestamp: Long,
    var lastModified: Long,
    var etag: String,
    var contentLength: Long
) {
    fun refresh() {
        lastModified = Date().time
    }
}
