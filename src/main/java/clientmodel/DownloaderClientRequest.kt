package clientmodel

data class DownloaderClientRequest(val url: String)
