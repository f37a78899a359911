/*
 * Pairs the item being downloaded with its progress state for the binding.
 */
package imagedownload

import com.elvalia.magiclib.magiclibdata.data.model.MagicItem

data class ImageDownloadDialogViewState(
    val magicItem: MagicItem?,
    val imageDownloadProgressState: ImageDownloadProgressState
)
