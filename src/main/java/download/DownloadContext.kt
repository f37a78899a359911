/*
 * Holds the downloader client built from the configuration and turns each request into a buffered
 * Flowable of download states, running a new DownloadTask on every subscription.
 */
package download

import client.DownloaderClient
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

internal class DownloadContext(
    val client: DownloaderClient,
    downloaderConfig: DownloaderConfig
) {

    fun download(request: DownloadRequest): Flowable<DownloadState> =
        Flowable.create({ emitter -> DownloadTask(request, this).start(emitter) }, BackpressureStrategy.BUFFER)

    companion object {
        fun create(config: DownloaderConfig) = DownloadContext(DownloaderClient(config), config)
    }
}
