/*
 * Ties a ViewSizeResolver to one view and always subtracts padding, so the interface's awaitSize
 * measures it.
 */
package ui.size

import android.view.View

internal class RealViewSizeResolver<T : View>(
    view: T,
) : ViewSizeResolver<T> {
    override val view = view
    /**
     * Fixed at true; the interface default would give the same value.
     */
    override val subtractPadding = true

    /**
     * Two resolvers are equal only when they wrap an equal view and share the same padding flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealViewSizeResolver<*>) return false
        if (view != other.view) return false
        if (subtractPadding != other.subtractPadding) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal resolvers hash alike.
     */
    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=$subtractPadding)"
    }
}
