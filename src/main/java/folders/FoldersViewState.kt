package folders

/** The folder list's rows and whether the list is slid down. */
data class FoldersViewState(
    val isVisible: Boolean,
    val items: List<FolderItem>,
)
