/*
 * Dialog download states: idle, a progress number, or an error carrying its cause.
 */
package imagedownload

sealed class ImageDownloadProgressState {

    object Idle : ImageDownloadProgressState()

    class Progress(
        val progress: Int
    ) : ImageDownloadProgressState()

    class Error(
        val error: Throwable
    ): ImageDownloadProgressState()

}
