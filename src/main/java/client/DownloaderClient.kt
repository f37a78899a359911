package client

import clientmodel.DownloadResponse
import clientmodel.DownloaderClientRequest
import download.DownloaderConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens a GET of the url and hands back the body stream with the response's ETag and length.
 */
class DownloaderClient(private val config: DownloaderConfig) {

    @Throws(IOException::class)
    fun execute(request: DownloaderClientRequest): DownloadResponse {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        connection.connectTimeout = config.connectTimeoutMillis.toInt()
        connection.readTimeout = config.readTimeoutMillis.toInt()
        val code = connection.responseCode
        if (code !in 200..299) {
            connection.disconnect()
            throw IOException("HTTP $code for ${request.url}")
        }
        return DownloadResponse(
            connection.getHeaderField("ETag").orEmpty(),
            connection.inputStream,
            connection.contentLengthLong
        )
    }
}
