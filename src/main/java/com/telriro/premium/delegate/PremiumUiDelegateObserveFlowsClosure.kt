package com.telriro.premium.delegate

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telriro.premium.base.NavigationEvent
import com.telriro.premium.base.PremiumUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// While the activity is started, renders UI states and handles navigation events.
internal class PremiumUiDelegateObserveFlowsClosure<SS>(
    private val delegate: PremiumUiDelegate<SS>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delegate.activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                delegate.viewModel.uiState().collect { state ->
                    when (state) {
                        is PremiumUiState.Loading -> delegate.renderer.showLoading()
                        is PremiumUiState.Message -> delegate.renderer.showMessage(state.message)
                        is PremiumUiState.Dismiss -> delegate.renderer.dismiss()
                    }
                }
            }
            launch {
                delegate.viewModel.navigationEvents().collect { event ->
                    when (event) {
                        is NavigationEvent.Launch -> {
                            Intent(delegate.activity, event.activityClass)
                                .also { delegate.activity.startActivity(it) }
                            delegate.activity.finish()
                        }
                        NavigationEvent.Close -> delegate.activity.finish()
                    }
                }
            }
        }
    }
}
