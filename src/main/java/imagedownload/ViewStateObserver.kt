/*
 * Maps download state updates from the view model onto the dialog's poller, recording the item
 * each state carries.
 */
package imagedownload

import androidx.lifecycle.Observer
import magicdownload.DownloadState

class ViewStateObserver(
    private val dialog: ImageDownloadDialog
) : Observer<DownloadState?> {

    override fun onChanged(value: DownloadState?) {

        // Null updates are ignored.
        val downloadState = value ?: return

        if (downloadState is DownloadState.Progress) {
            dialog.magicItem = downloadState.magicItem
            // Progress updates that arrive while polling is running do not restart it; otherwise
            // the poller is reset and its first poll is posted after 100 ms.
            if (!dialog.poller.isRunning) {
                dialog.poller.reset()
                dialog.poller.isRunning = true
                dialog.poller.handler.postDelayed(dialog.poller.pollRunnable, 100)
            }
        } else if (downloadState is DownloadState.Error) {
            dialog.magicItem = downloadState.magicItem
            val error = downloadState.error
            dialog.poller.errorListener?.invoke(error)
            // The error is reported first, then pending polls are removed.
            dialog.poller.handler.removeCallbacks(dialog.poller.pollRunnable)
        } else if (downloadState is DownloadState.Completed) {
            dialog.magicItem = downloadState.magicItem
            dialog.poller.isCompleted = true
        }
    }
}
