package folders

/** One row of the folder list: a media folder, or all media when [folderName] is null. */
data class FolderItem(
    @JvmField val folderName: String?,
    @JvmField val name: String,
    val previewUri: String,
    val isSelected: Boolean,
)
