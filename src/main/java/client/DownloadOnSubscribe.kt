package client

import clientmodel.DownloadResponse
import clientmodel.DownloaderClientRequest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class DownloadOnSubscribe(
    private val request: DownloaderClientRequest,
    private val client: DownloaderClient
) : SingleOnSubscribe<DownloadResponse> {

    override fun subscribe(emitter: SingleEmitter<DownloadResponse>) {
        try {
            emitter.onSuccess(client.execute(request))
        } catch (exception: Exception) {
            emitter.tryOnError(exception)
        }
    }
}
