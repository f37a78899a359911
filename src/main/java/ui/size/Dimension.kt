package ui.size

/**
 * One axis of a [Size]: a positive pixel value or [Original].
 */
internal sealed class Dimension {

    data class Pixels(val px: Int) : Dimension() {
        init {
            require(px > 0) { "px must be > 0." }
        }

        override fun toString() = px.toString()
    }

    /** No bound on this axis: the image keeps its original size along it. */
    object Original : Dimension() {
        override fun toString() = "Dimension.Original"
    }
}

/** Create a [Dimension.Pixels] value. */
internal fun Dimension(px: Int) = Dimension.Pixels(px)
