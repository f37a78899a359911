package mapper

import app.filebox.FileBoxResult
import download.DownloadState

/**
 * Started and Progress are still loading; Completed is a downloaded file; Failed carries its error.
 */
class FileBoxResultMapper {

    fun map(downloadState: DownloadState): FileBoxResult = when (downloadState) {
        is DownloadState.Completed -> FileBoxResult.Downloaded(downloadState.record)
        is DownloadState.Failed -> FileBoxResult.Failure(downloadState.record, downloadState.error)
        else -> FileBoxResult.Loading()
    }
}
