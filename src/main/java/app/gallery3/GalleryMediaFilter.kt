/*
 * Selects media from one folder, or from all folders except the excluded names.
 */
package app.gallery3

sealed class GalleryMediaFilter {

    data class Single(val folderName: String) : GalleryMediaFilter()

    data class All(val excludedFolderNames: List<String>) : GalleryMediaFilter()
}
