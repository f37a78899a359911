/*
 * Gives a size that is already known.
 */
package ui.size

internal data class RealSizeResolver(private val size: Size) : SizeResolver {
    /**
     * Returns at once and never suspends.
     */
    override suspend fun awaitSize(): Size = size
}
