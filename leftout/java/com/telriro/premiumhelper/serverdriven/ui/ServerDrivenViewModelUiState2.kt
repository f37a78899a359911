/*
 * Maps a load result and a layout state to the screen's view state: a missing layout gives the
 * error state, otherwise a layout state carrying the price text and two button actions.
 */
package com.telriro.premiumhelper.serverdriven.ui

import androidx.compose.foundation.gestures.s0_2
import com.evritec.composeremote.component.a0_2
import com.telriro.premium.base.LoadResult
import com.telriro.premium.base.PremiumState
import xq.AppLog

class ServerDrivenViewModelUiState2(private val viewModel: ServerDrivenViewModel) {

    operator fun invoke(
        state: LoadResult<*>,
        layoutState: a0_2?
    ): ServerDrivenViewState {
        AppLog.d("[SERVER_DRIVEN] uiState: $state, layoutState.variables: ${layoutState?.a}")
        if (layoutState == null) {
            AppLog.w("[SERVER_DRIVEN] layoutState is null")
            return ServerDrivenViewState.ErrorState
        }

        // Price comes only from a successful result; any other result, or a null price, yields an
        // empty string.
        val price = ((state as? LoadResult.Success<*>)?.data as PremiumState?)?.price ?: ""

        return ServerDrivenViewState.PremiumJsonViewState(
            layoutWithVariables = layoutState,
            priceText = price,
            onCloseButtonClick = ServerDrivenReloadAction(viewModel),
            onCtaButtonClick = s0_2(viewModel, 1)
        )
    }
}
