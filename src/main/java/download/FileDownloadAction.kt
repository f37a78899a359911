/*
 * Handles a successful download response. If the server's etag is non-empty, equals the record's
 * stored etag, and the target file exists, the transfer is skipped and Completed is emitted.
 * Otherwise the new etag and length are stored, the body is streamed to the file in chunks of up
 * to 1024 bytes, and Progress is emitted after each chunk, then Completed. Any exception closes
 * both streams and emits Failed. Every path ends the emitter with onComplete.
 */
package download

import clientmodel.DownloadResponse

import io.reactivex.FlowableEmitter

import app.filebox.DownloadRecord

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

internal class FileDownloadAction(
    private val context: DownloadContext,
    private val record: DownloadRecord,
    private val emitter: FlowableEmitter<DownloadState>,
    private val request: DownloadRequest
) : (DownloadResponse) -> Unit {

    override fun invoke(downloadResponse: DownloadResponse) {
        val responseEtag = downloadResponse.etag

        var inputStream = downloadResponse.inputStream
        var outputStream: BufferedOutputStream? = null
        try {
            // An empty etag never counts as a match, so a server that sends no etag always
            // triggers a fresh download.
            val equalEtags = responseEtag.isNotEmpty() && responseEtag == record.etag
            if (equalEtags && File(record.originalFilePath).exists()) {
                try {
                    //close input stream if etag in same and file exist.
                    inputStream.close()
                } catch (exception: Exception) {
                }

                //update record
                record.refresh()

                //emit completed.
                emitter.onNext(DownloadState.Completed(record, responseEtag))
                emitter.onComplete()
            } else {
                //update record.
                record.refresh()
                // The etag is stored before writing, so the Completed or Failed state of this
                // attempt carries the server's new etag.
                record.etag = responseEtag
                record.contentLength = downloadResponse.contentLength

                //emit progress.
                emitter.onNext(
                    DownloadState.Progress(
                        totalByteTotal = record.contentLength,
                        totalByteCount = 0,
                        record = record
                    )
                )

                // The file is written to the request's path, which DownloadTask copied into this
                // record; FileOutputStream without append replaces any existing file.
                outputStream = BufferedOutputStream(
                    FileOutputStream(
                        request.record.originalFilePath
                    )
                )

                inputStream = BufferedInputStream(inputStream)

                var len: Int
                var writeLength = 0L
                val buffer = ByteArray(1024)
                // read returns -1 at the end of the stream. For example, reads of 1024, 1024 and
                // 452 bytes from a 2500-byte body give Progress counts of 1024, 2048 and 2500.
                while (inputStream.read(buffer).also { len = it } >= 0) {
                    outputStream.write(buffer, 0, len)

                    writeLength += len
                    record.refresh()

                    //emit progress.
                    emitter.onNext(
                        DownloadState.Progress(
                            totalByteTotal = downloadResponse.contentLength,
                            totalByteCount = writeLength,
                            record = record
                        )
                    )
                }

                inputStream.close()
                outputStream.flush()
                outputStream.close()

                //update record
                record.refresh()

                //emit completed.
                emitter.onNext(DownloadState.Completed(record, responseEtag))
                emitter.onComplete()
            }
        } catch (exception: Exception) {
            // runCatching keeps a failure while closing from replacing the original exception,
            // which Failed carries.
            runCatching { inputStream.close() }
            runCatching { outputStream?.close() }

            //update record.
            record.refresh()

            //emit failed
            emitter.onNext(
                DownloadState.Failed(
                    record = record,
                    error = exception
                )
            )
            emitter.onComplete()
        }
    }
}
