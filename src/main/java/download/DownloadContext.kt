package download

import client.DownloaderClient

/**
 * Only client is kept. downloaderConfig is a constructor parameter only.
 */
internal class DownloadContext(
    val client: DownloaderClient,
    downloaderConfig: DownloaderConfig
)
