package com.elvalia.gallerylib.ui.common.data

/** The storage/media read permission as granted by the system. */
enum class StoragePermissionState {
    FULL_ACCESS,
    PARTIALLY_GRANTED,
    DENIED
}
