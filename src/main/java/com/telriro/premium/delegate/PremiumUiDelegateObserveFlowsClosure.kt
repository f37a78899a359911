/*
 * Implements a suspend function type, so an instance can be passed wherever a suspending block
 * over a CoroutineScope is expected. All of its work goes through the delegate's activity,
 * stateOwner and renderer. The two flows are collected in sibling coroutines, so neither collector
 * waits for the other to finish.
 */
package com.telriro.premium.delegate

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telriro.premium.base.LoadResult
import com.telriro.premium.base.PremiumNavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// While the activity is started, renders UI states and handles navigation events.
internal class PremiumUiDelegateObserveFlowsClosure<SS>(
    private val delegate: PremiumUiDelegate<SS>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels both collectors when the activity drops below STARTED and
        // relaunches them on return, so nothing is rendered or navigated while stopped.
        delegate.activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // A Success whose payload is null is skipped, leaving whatever was last rendered
                // on screen.
                delegate.stateOwner.uiState.collect { state ->
                    when (state) {
                        is LoadResult.Loading -> delegate.renderer.onLoading()
                        is LoadResult.Success -> state.payload?.let { delegate.renderer.render(it) }
                        is LoadResult.Error, is LoadResult.Failed -> delegate.renderer.onError()
                    }
                }
            }
            launch {
                delegate.stateOwner.events.collect { event ->
                    when (event) {
                        is PremiumNavigationEvent.OpenNewScreen -> {
                            Intent(delegate.activity, event.activityClass)
                                .also { delegate.activity.startActivity(it) }
                            // Finishing right after starting the new screen replaces the current
                            // activity instead of stacking on it.
                            delegate.activity.finish()
                        }
                        PremiumNavigationEvent.CloseScreen -> delegate.activity.finish()
                    }
                }
            }
        }
    }
}
