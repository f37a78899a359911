/*
 * Pairs a gallery media request with the sorted item list loaded for it.
 */
package com.elvalia.gallerylib.data.repository.gallery

import app.gallery3.GalleryMediaData
import app.gallery3.GalleryMediaRequest

data class GalleryMediaResult(
    val request: GalleryMediaRequest,
    val galleryMediaDataList: List<GalleryMediaData>
)
