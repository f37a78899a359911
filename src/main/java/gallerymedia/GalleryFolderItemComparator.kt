package gallerymedia

/** Folders with the newest media first; folders of the same age by name. */
class GalleryFolderItemComparator : Comparator<GalleryFolderItem> {
    override fun compare(first: GalleryFolderItem, second: GalleryFolderItem): Int {
        val byAge = second.lastModified.compareTo(first.lastModified)
        return if (byAge != 0) byAge else first.folderName.compareTo(second.folderName, ignoreCase = true)
    }
}
