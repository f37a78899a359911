package clientmodel

import java.io.InputStream

/**
 * An open response body; etag is empty when the server sent none, contentLength -1 when unknown.
 */
class DownloadResponse(
    val etag: String,
    val inputStream: InputStream,
    val contentLength: Long
)
