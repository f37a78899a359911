package download

import app.filebox.DownloadRecord

/**
 * Each state carries the record; Completed also the server's etag, Progress the bytes written so
 * far and the expected total, Failed the error.
 */
abstract class DownloadState {
    class Completed(
        val record: DownloadRecord,
        val etag: String,
    ) : DownloadState()

    class Progress(
        val record: DownloadRecord,
        val totalByteCount: Long,
        val totalByteTotal: Long
    ) : DownloadState()

    class Failed(
        val record: DownloadRecord,
        val error: Throwable
    ) : DownloadState()

    class Started(
        val record: DownloadRecord
    ) : DownloadState()
}
