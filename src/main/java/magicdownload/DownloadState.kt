package magicdownload

import com.elvalia.magiclib.magiclibdata.data.model.MagicItem

/**
 * Progress of one effect download, as the download dialog shows it.
 */
sealed class DownloadState(val magicItem: MagicItem) {
    class Progress(magicItem: MagicItem) : DownloadState(magicItem)

    class Completed(magicItem: MagicItem) : DownloadState(magicItem)

    class Error(magicItem: MagicItem, val error: Throwable) : DownloadState(magicItem)
}
