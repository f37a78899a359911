package com.telriro.premiumhelper.serverdriven.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.telriro.premium.delegate.PremiumUiCallbacks
import com.telriro.premium.delegate.PremiumUiDelegate

internal class ServerDrivenScreenContent(
    private val activity: ServerDrivenActivity
) {
    @Composable
    operator fun invoke() {
        val viewModel: ServerDrivenViewModel = viewModel(
            factory = ServerDrivenViewModelFactory(activity.application)
        )
        PremiumUiDelegate(activity, viewModel.vmDelegate, PremiumUiCallbacks())
        ServerDrivenScreen(viewModel.uiState.collectAsStateWithLifecycle().value)
    }
}
