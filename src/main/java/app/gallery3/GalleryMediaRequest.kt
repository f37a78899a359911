/*
 * Bundles a paged gallery query: media type, pageIndex, pageCount and folder filter.
 */
package app.gallery3

import com.elvalia.gallerylib.data.common.model.GalleryMediaType

data class GalleryMediaRequest(
    val galleryMediaType: GalleryMediaType,
    val pageIndex: Int,
    val pageCount: Int,
    val folderConfig: GalleryMediaFilter
)
