/*
 * Turns a download error into an error view state for the dialog, pushes it through the binding at
 * once, and lets the user dismiss the dialog again.
 */
package imagedownload

class ErrorListener(
    private val dialog: ImageDownloadDialog
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val progressState = ImageDownloadProgressState.Error(error)
        val viewState = ImageDownloadDialogViewState(
            magicItem = dialog.magicItem,
            imageDownloadProgressState = progressState
        )

        dialog.binding.viewState = viewState
        dialog.binding.executePendingBindings()
        dialog.isCancelable = true
    }
}
