/*
 * Defines the states the screen switches between: loading before data arrives, error when no
 * layout exists, and the loaded layout with its price text and button callbacks.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Activity
import com.evritec.composeremote.component.LayoutWithVariables

internal sealed interface ServerDrivenViewState {
    object LoadingState : ServerDrivenViewState

    object ErrorState : ServerDrivenViewState

    data class PremiumJsonViewState(
        val layoutWithVariables: LayoutWithVariables,
        val priceText: String,
        val onCloseButtonClick: () -> Unit,
        val onCtaButtonClick: (Activity) -> Unit
    ) : ServerDrivenViewState
}
