package download

/**
 * Connect and read time-outs of the downloader, in milliseconds.
 */
data class DownloaderConfig(
    val connectTimeoutMillis: Long,
    val readTimeoutMillis: Long
)
