/*
 * States of a load for one URL, as streamed to FileBoxClient callers.
 */
package app.filebox

sealed class FileBoxResult {
    class Idle : FileBoxResult()
    class Loading : FileBoxResult()
    class Downloaded(val record: DownloadRecord) : FileBoxResult()
    class Failure(record: DownloadRecord, val throwable: Throwable) : FileBoxResult()
}
