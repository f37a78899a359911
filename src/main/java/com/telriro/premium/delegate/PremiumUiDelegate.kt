/*
 * Binds an activity's lifecycle to a state holder. Building the delegate registers it as a
 * lifecycle observer. On the activity's create event, it launches a coroutine that passes the
 * delegate to the state holder's observeFlows. The supplied renderer is exposed for drawing state,
 * loading and errors, and every other lifecycle callback does nothing.
 */
package com.telriro.premium.delegate

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PremiumUiDelegate<SS>(
    val activity: ComponentActivity,
    val stateOwner: PremiumStateHolder<SS>,
    val renderer: Renderer<SS>
) : DefaultLifecycleObserver {

    interface Renderer<SS> {
        fun render(value: SS)
        fun onLoading()
        fun onError()
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            stateOwner.observeFlows(this@PremiumUiDelegate)
        }
    }

    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) = Unit
}
