/*
 * Runs one download. It first emits Started with a copy of the record stamped with the current
 * time, then fetches the URL through the client as a Single on the io scheduler. A successful
 * response goes to FileDownloadAction, which writes the file and emits progress and completion. An
 * error goes to SingleArgLambda, which emits Failed. Both paths finish the emitter.
 */
package download

import client.DownloadOnSubscribe

import clientmodel.DownloaderClientRequest

import io.reactivex.FlowableEmitter

import app.filebox.DownloadRecord

import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.schedulers.Schedulers

import java.util.Date

internal class DownloadTask(
    private val request: DownloadRequest,
    private val context: DownloadContext
) {

    fun start(emitter: FlowableEmitter<DownloadState>) {
        with(request.record) {
            // A new record is built so the request's record keeps its old timestamp; only the
            // timestamp differs, and every other field is copied across.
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
            emitter.onNext(DownloadState.Started(newDownloadRecord))

            //get download client request.
            val downloaderClientRequest = DownloaderClientRequest(url)

            val downloadSingle = SingleCreate(DownloadOnSubscribe(downloaderClientRequest, context.client))
            val downloadObserver = ConsumerSingleObserver(
                Consumer(FileDownloadAction(context, newDownloadRecord, emitter, request)),
                Consumer(SingleArgLambda(newDownloadRecord, emitter))
            )
            // Disposing the Flowable's subscription disposes this observer, so the result of a
            // pending request is dropped.
            emitter.setDisposable(downloadObserver)
            SingleObserveOn(downloadSingle.subscribeOn(Schedulers.io()), Schedulers.io())
                .subscribe(downloadObserver)
        }
    }
}
