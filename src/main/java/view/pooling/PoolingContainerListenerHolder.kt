package view.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Listeners stored on a view under [PoolingContainerDisposer.listenerHolderTag].
 */
class PoolingContainerListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
