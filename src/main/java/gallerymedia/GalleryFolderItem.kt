/*
 * One media folder whose preview path and date track its newest file.
 */
package gallerymedia

data class GalleryFolderItem(
    val folderId: String,
    val folderName: String,
    var previewFileUri: String,
    var lastModified: Long
)
