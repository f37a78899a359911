package com.elvalia.gallerylib.ui.common.data

/** Order of the gallery's blocks: the action row (camera, gallery) above the media grid. */
enum class LayoutOrder {
    ACTIONS_FIRST
}
