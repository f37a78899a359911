package download

import client.DownloadOnSubscribe

import clientmodel.DownloaderClientRequest

import fl.h_2

import app.filebox.DownloadRecord

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleObserveOn

import java.util.Date

internal class DownloadTask(
    private val request: DownloadRequest,
    private val context: DownloadContext
) {

    fun start(emitter: h_2) {
        with(request.record) {
            // A new record with timestamp set to now. All other fields are copied, so
            // request.record itself is not changed.
            val newDownloadRecord = DownloadRecord(
                url = url,
                originalFilePath = originalFilePath,
                fileName = fileName,
                encodedFileName = encodedFileName,
                fileExtension = fileExtension,
                timestamp = Date().time,
                lastModified = lastModified,
                etag = etag,
                contentLength = contentLength
            )

            //emit started.
            emitter.b(DownloadState.Started(newDownloadRecord))

            //get download client request.
            val downloaderClientRequest = DownloaderClientRequest(url)

            val downloadSingle = SingleCreate(DownloadOnSubscribe(downloaderClientRequest, context.client))
            // The first handler gets the response and the second gets any error. Both share
            // newDownloadRecord, so every state reports the same record.
            SingleObserveOn(downloadSingle.d(ol.a_2.b), ol.a_2.b)
                .a(
                    ConsumerSingleObserver(
                        FileDownloadAction(context, newDownloadRecord, emitter, request),
                        SingleArgLambda(newDownloadRecord, emitter)
                    )
                )
        }
    }
}
