package com.elvalia.gallerylib.ui

/** Which parts of the gallery screen a permission state shows. */
object PermissionVisibilityRules {
    /** The media content shows whenever some photos may be read. */
    fun isFullContainerVisible(state: GalleryPermissionState): Boolean =
        state == GalleryPermissionState.GRANTED || state == GalleryPermissionState.PARTIAL_GRANTED
}
