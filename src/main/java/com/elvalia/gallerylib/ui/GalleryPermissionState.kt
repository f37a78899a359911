package com.elvalia.gallerylib.ui

/** How much of the device's photos the gallery may read. */
enum class GalleryPermissionState {
    GRANTED,
    PARTIAL_GRANTED,
    DENIED,
    PERMANENTLY_DENIED
}
