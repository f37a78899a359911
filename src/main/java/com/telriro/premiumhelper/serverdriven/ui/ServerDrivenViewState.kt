package com.telriro.premiumhelper.serverdriven.ui

import android.app.Activity
import com.evritec.composeremote.component.a0_2

internal sealed interface ServerDrivenViewState {
    object LoadingState : ServerDrivenViewState

    object ErrorState : ServerDrivenViewState

    data class PremiumJsonViewState(
        val layoutWithVariables: a0_2,
        val priceText: String,
        val onCloseButtonClick: () -> Unit,
        val onCtaButtonClick: (Activity) -> Unit
    ) : ServerDrivenViewState
}
