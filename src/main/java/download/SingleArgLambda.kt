/*
 * Reports a failed download request. It refreshes the record, emits Failed with the error, and
 * then completes the stream rather than signalling onError.
 */
package download

import io.reactivex.FlowableEmitter

import app.filebox.DownloadRecord

internal class SingleArgLambda(
    private val record: DownloadRecord,
    private val emitter: FlowableEmitter<DownloadState>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        record.refresh()

        //failed.
        emitter.onNext(DownloadState.Failed(record, throwable))
        emitter.onComplete()
    }
}
