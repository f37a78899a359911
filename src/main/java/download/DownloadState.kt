package download

import app.filebox.DownloadRecord

/**
 * Only record, and error in Failed, are properties. The etag and byte counts are constructor
 * parameters only.
 */
abstract class DownloadState {
    class Completed(
        val record: DownloadRecord,
        etag: String,
    ) : DownloadState()

    class Progress(
        val record: DownloadRecord,
        totalByteCount: Long,
        totalByteTotal: Long
    ) : DownloadState()

    class Failed(
        val record: DownloadRecord,
        val error: Throwable
    ) : DownloadState()

    class Started(
        val record: DownloadRecord
    ) : DownloadState()
}
