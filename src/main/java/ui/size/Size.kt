package ui.size

/**
 * Pairs a width and a height. Each is a pixel value or Dimension.Original.
 */
internal data class Size(
    val width: Dimension,
    val height: Dimension,
) {

    companion object {
        /** Create a size from the original width and height. */
        @JvmField val ORIGINAL = Size(Dimension.Original, Dimension.Original)
    }
}
