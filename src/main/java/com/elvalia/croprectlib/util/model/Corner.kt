package com.elvalia.croprectlib.util.model

/** A corner of the crop rect that a drag can move. */
enum class Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
