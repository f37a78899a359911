package com.telriro.premium.delegate

import com.telriro.premium.base.LoadResult
import com.telriro.premium.base.PremiumNavigationEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a paywall's state and navigation events; a [PremiumUiDelegate] observes them for its activity.
 */
interface PremiumStateHolder<SS> {
    val uiState: StateFlow<LoadResult<SS>>
    val premiumState: StateFlow<LoadResult<SS>> get() = uiState
    val events: Flow<PremiumNavigationEvent>

    suspend fun observeFlows(delegate: PremiumUiDelegate<SS>) = coroutineScope {
        PremiumUiDelegateObserveFlowsClosure(delegate).invoke(this)
    }
}
