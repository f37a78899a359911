package download

import fl.h_2

import app.filebox.DownloadRecord

internal class SingleArgLambda(
    private val record: DownloadRecord,
    private val emitter: h_2
) : (Throwable) -> Unit {

    /**
     * Called on download errors. The record is refreshed before Failed is sent, then onComplete is
     * called.
     */
    override fun invoke(throwable: Throwable) {
        record.refresh()

        //failed.
        emitter.b(DownloadState.Failed(record, throwable))
        emitter.onComplete()
    }
}
