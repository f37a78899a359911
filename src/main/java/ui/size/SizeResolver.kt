package ui.size

/**
 * Supplies the size to load an image at.
 */
internal interface SizeResolver {

    /** Return the size, suspending until it is known. */
    suspend fun awaitSize(): Size
}
