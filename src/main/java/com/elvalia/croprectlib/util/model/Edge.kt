package com.elvalia.croprectlib.util.model

/** An edge of the crop rect that a drag can move. */
enum class Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
