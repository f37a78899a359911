package ui.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves the size from the view's layout params or laid-out size. If neither is usable yet, it
 * waits for the next pre-draw pass.
 */
internal interface ViewSizeResolver<T : View> : SizeResolver {

    val view: T

    /**
     * If true, subtract the view's padding from its size.
     *
     * The default value is true.
     */
    val subtractPadding: Boolean get() = true

    override suspend fun awaitSize(): Size {
        // Returns at once if the size is already known. Otherwise it suspends until a pre-draw
        // pass.
        return getSize() ?: suspendCancellableCoroutine { cont ->
            val viewTreeObserver = view.viewTreeObserver

            // Create the observer.
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val size = getSize()
                    if (size != null) {
                        // Remove the listener once a size is found so it stops after that pass.
                        removePreDrawListenerSafely(viewTreeObserver, this)
                        // isActive guards against resuming a continuation that was already cancelled.
                        if (cont.isActive) cont.resume(size)
                    }

                    // Returning true lets the pending draw proceed.
                    return true
                }
            }

            // Resume and remove the observer when the coroutine finishes.
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // Without this, a cancelled wait would leave the listener attached to the view tree.
            cont.invokeOnCancellation { removePreDrawListenerSafely(viewTreeObserver, preDrawListener) }
        }
    }

    /**
     * Null unless both axes resolve.
     */
    private fun getSize(): Size? {
        val widthDimen = getWidth() ?: return null
        val heightDimen = getHeight() ?: return null
        return Size(widthDimen, heightDimen)
    }

    private fun getWidth(): Dimension? {
        val params = view.layoutParams
        // Missing layout params are treated as MATCH_PARENT, so the laid-out width decides.
        val paramWidth = params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val viewWidth = view.width
        val paddingWidth = if (subtractPadding) view.paddingLeft + view.paddingRight else 0

        // Use paramWidth if it's a fixed dimen.
        return computeDimension(paramWidth, viewWidth, paddingWidth)
    }

    private fun getHeight(): Dimension? {
        val params = view.layoutParams
        val paramHeight = params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        val viewHeight = view.height
        val paddingHeight = if (subtractPadding) view.paddingTop + view.paddingBottom else 0

        // Use paramHeight if it's a fixed dimen.
        return computeDimension(paramHeight, viewHeight, paddingHeight)
    }

    private fun removePreDrawListenerSafely(
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener,
    ) {
        // Removing from a dead observer throws, so fall back to the view's current observer.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    /**
     * Example: param 200 with padding 16 + 16 gives 168. MATCH_PARENT (-1) with width 1080 gives
     * 1048. Before layout (width 0) it gives null.
     */
    companion object {

        /**
         * Return [Dimension.Original] if [paramSize] is [ViewGroup.LayoutParams.WRAP_CONTENT].
         * Otherwise, return 'paramSize - padding' if it is positive, else 'viewSize - padding'
         * if it is positive, else 'null'.
         */
        private inline fun computeDimension(paramSize: Int, viewSize: Int, padding: Int): Dimension? {
            // WRAP_CONTENT means there is no bound, so the original size is used.
            if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Original

            val maxWidth = paramSize - padding
            if (maxWidth > 0) return Dimension(maxWidth)

            val maxHeight = viewSize - padding
            if (maxHeight > 0) return Dimension(maxHeight)

            return null
        }
    }
}
