/*
 * Wraps the download record whose file a download task fetches.
 */
package download

import app.filebox.DownloadRecord

internal data class DownloadRequest(
    val record: DownloadRecord
)
