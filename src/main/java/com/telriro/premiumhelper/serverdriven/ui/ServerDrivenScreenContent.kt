/*
 * Renders the server-driven paywall for an activity: it gets the view model through its factory,
 * ties a PremiumUiDelegate to the activity, and draws ServerDrivenScreen from the collected state.
 */
package com.telriro.premiumhelper.serverdriven.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.telriro.premium.delegate.NoOpRenderer
import com.telriro.premium.delegate.PremiumUiDelegate

internal class ServerDrivenScreenContent(
    private val activity: ServerDrivenActivity
) {
    @Composable
    operator fun invoke() {
        val viewModel: ServerDrivenViewModel = viewModel(
            factory = ServerDrivenViewModelFactory(activity.application)
        )
        // The delegate is built once per activity and view model pair, and the result is not kept.
        remember(activity, viewModel) { PremiumUiDelegate(activity, viewModel.vmDelegate, NoOpRenderer()) }
        ServerDrivenScreen(viewModel.uiState.collectAsStateWithLifecycle().value)
    }
}
