package state

import folders.FolderItem

/** The folder shown in the grid and whether the folder list is expanded. */
data class GalleryItemState(
    @JvmField val item: FolderItem,
    val isExpanded: Boolean,
)
