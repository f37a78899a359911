/*
 * Calls onRelease on every listener held under the pooling-container tag of a view and of all its
 * descendants, newest listener first.
 */
package view.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

/**
 * A simple gateway to triggering [PoolingContainerListener.onRelease] calls.
 */
object PoolingContainerDisposer {

    val listenerHolderTag = R.id.pooling_container_listener_holder_tag
    val isPoolingContainerTag = R.id.is_pooling_container_tag

    fun disposeListeners(rootView: View) {
        // allViews includes rootView itself, and any view without a holder gets an empty one
        // attached as a side effect of the lookup.
        for (child in rootView.allViews) {
            val listeners = child.getOrCreateTagHolder().listeners
            // Release from the last listener to the first
            for (index in listeners.lastIndex downTo 0) {
                listeners[index].onRelease()
            }
        }
    }

    fun View.getOrCreateTagHolder(): PoolingContainerListenerHolder =
        getTag(listenerHolderTag) as PoolingContainerListenerHolder?
            ?: PoolingContainerListenerHolder().also { setTag(listenerHolderTag, it) }
}
