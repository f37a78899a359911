package resolver

import app.filebox.FileExtension

/**
 * fileName is the last path segment of the url, encodedFileName a hash of the whole url.
 */
data class ResolvedUrl(
    val fileName: String,
    val encodedFileName: String,
    val extension: FileExtension
)
