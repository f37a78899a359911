package com.elvalia.gallerylib.data.common.model

/** Which media the gallery lists: photos, videos or both. */
enum class GalleryMediaType {
    IMAGE,
    VIDEO,
    ALL
}
